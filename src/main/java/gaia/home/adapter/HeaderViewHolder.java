/*
 * Recycler view holder wrapping the given view; its first argument is unused.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    HeaderViewHolder(c.b.b.s ref, View view) {
        super(view);
    }
}
