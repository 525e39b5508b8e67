/*
 * Item spacing for the detail list: rows whose holder is a ProductHolder get 8 in the second entry
 * of the spacing array, and all other rows get none.
 */
package gaia.logistics;

import android.support.v7.widget.RecyclerView;

import gaia.util.SpacingItemDecoration;

final class ProductSpacingDecoration extends SpacingItemDecoration {
    private GoodDetailActivity activity;

    ProductSpacingDecoration(GoodDetailActivity activity, int...sizeInDp) {
        super(sizeInDp);
        this.activity = activity;
    }

    @Override
    public final float[] getSpacing(int position) {
        // A position with no laid-out holder yields null, which fails the instanceof test and so
        // gets zero spacing.
        RecyclerView.ViewHolder holder = activity.mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof GoodDetailActivity.ProductHolder) {
            return new float[]{0, 8, 0, 0};
        }
        return new float[]{0, 0, 0, 0};
    }
}
