/*
 * Recycler view holder that only wraps the given view; the parent argument is not kept.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    LoadingViewHolder(ViewGroup viewGroup, View view) {
        super(view);
    }
}
