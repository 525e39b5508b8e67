/*
 * Minimal RecyclerView holder that wraps the given item view and adds no fields or binding logic.
 */
package gaia.home.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class PersonalViewHolder extends RecyclerView.ViewHolder {
    PersonalViewHolder(ViewGroup parent, View itemView) {
        super(itemView);
    }
}
