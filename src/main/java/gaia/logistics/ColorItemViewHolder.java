/*
 * Holds one item view for GoodDetailActivity's color standard adapter and adds nothing to
 * RecyclerView.ViewHolder.
 */
package gaia.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ColorItemViewHolder extends RecyclerView.ViewHolder {
    ColorItemViewHolder(GoodDetailActivity.ColorHolder.ColorStandardAdapter2 adapter, View view) {
        super(view);
    }
}
