/*
 * Holder for one colour group row; on creation it adds a ColorDividerDecoration, built from one
 * resource colour, to the row's nested RecyclerView.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import gaia.store.R;
import gaia.util.DisplayUtils;

public final class ColorGroupViewHolder extends RecyclerView.ViewHolder {
    ColorGroupViewHolder(ViewGroup parent, View view) {
        super(view);
        // Done once per holder rather than on bind, because addItemDecoration stacks another
        // decoration on each call.
        int color = DisplayUtils.getColor(2131034169);
        ((RecyclerView) this.itemView.findViewById(R.id.recyclerView)).addItemDecoration((RecyclerView.ItemDecoration) (new ColorDividerDecoration(new int[]{color})));
    }
}
