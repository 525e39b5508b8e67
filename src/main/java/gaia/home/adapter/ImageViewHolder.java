/*
 * Recycler view holder that only wraps the given view; the adapter and parent arguments are not
 * kept.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    ImageViewHolder(ImageAdapter imageAdapter, ViewGroup viewGroup, View view) {
        super(view);
    }
}
