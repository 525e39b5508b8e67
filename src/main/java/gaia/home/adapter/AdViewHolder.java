/*
 * Recycler view holder that only wraps the given view; the image view argument is not kept.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    AdViewHolder(ImageView imageView, View view) {
        super(view);
    }
}
