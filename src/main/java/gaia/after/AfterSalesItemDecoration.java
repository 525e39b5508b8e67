/*
 * Row spacing for the add-after-sales list: the first row gets all zeros, and every later row gets
 * 8.0 in the second of the four spacing values.
 */
package gaia.after;

import gaia.util.SpacingItemDecoration;

final class AfterSalesItemDecoration extends SpacingItemDecoration {

    AfterSalesItemDecoration(AfterSalesAddActivity afterSalesAddActivity, int... iArr) {
        super(iArr);
    }

    @Override
    public final float[] getSpacing(int position) {
        return position == 0 ? new float[]{0.0f, 0.0f, 0.0f, 0.0f} : new float[]{0.0f, 8.0f, 0.0f, 0.0f};
    }
}
