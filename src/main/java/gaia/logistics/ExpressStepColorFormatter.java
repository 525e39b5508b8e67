/*
 * Gives items in the first row a different spacing array. With columnCount 3, positions 0 to 2 get
 * {1,0,0,0} and position 3 onward gets {1,1,0,0}, and columnCount is read again on each call.
 */
package gaia.logistics;

import gaia.util.SpacingItemDecoration;

final class ExpressStepColorFormatter extends SpacingItemDecoration {
    private GoodDetailActivity.ColorHolder holder;

    ExpressStepColorFormatter(GoodDetailActivity.ColorHolder holder, int[] paramArgument, GoodDetailActivity activity) {
        super(paramArgument);
        this.holder = holder;
    }

    @Override
    public float[] getSpacing(int position) {
        return position < holder.activity.columnCount ? new float[]{1,0,0,0} : new float[]{1,1,0,0};
    }
}
