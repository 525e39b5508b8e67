/*
 * Wraps an already inflated view in a view holder; the parent argument is not used.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class BlankHolder extends RecyclerView.ViewHolder {
    BlankHolder(ViewGroup parent, View view) {
        super(view);
    }
}
