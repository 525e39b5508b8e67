/*
 * Wraps the given view in a view holder; the adapter argument is not used.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ColorItemHolder extends RecyclerView.ViewHolder {
    ColorItemHolder(ColorStandardAdapter.ColorHolder.ColorCellAdapter parent, View view) {
        super(view);
    }
}
