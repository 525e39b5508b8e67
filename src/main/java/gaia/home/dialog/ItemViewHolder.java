/*
 * Minimal RecyclerView view holder that only wraps the given item view and keeps no fields of its
 * own.
 */
package gaia.home.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    ItemViewHolder(ViewGroup viewGroup, View view) {
        super(view);
    }
}
