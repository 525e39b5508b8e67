/*
 * Wraps an already inflated item view as a RecyclerView holder; the parent argument is ignored.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    BannerViewHolder(ViewGroup parent, View view) {
        super(view);
    }

}
