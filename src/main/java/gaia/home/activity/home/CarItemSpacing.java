/*
 * Supplies per-position spacing for the freight cart list: the first row gets none, the last row
 * gets 8 in its fourth slot, and other rows of view type 0 get 8 in their second slot.
 */
package gaia.home.activity.home;

import gaia.util.SpacingItemDecoration;

final class CarItemSpacing extends SpacingItemDecoration {
    private FreightCarActivity activity;

    CarItemSpacing(FreightCarActivity activity, int... values) {
        super(values);
        this.activity = activity;
    }

    @Override
    public float[] getSpacing(int position) {
        // Checks run in order, so with a single item position 0 is also the last row but still
        // gets zero spacing.
        if (position == 0) {
            return new float[]{0, 0, 0, 0};
        }
        if (position == activity.adapter.getItemCount() - 1) {
            return new float[]{0, 0, 0, 8};
        }
        if (activity.recyclerView.getAdapter().getItemViewType(position) == 0) {
            return new float[]{0, 8, 0, 0};
        }
        return new float[]{0, 0, 0, 0};
    }
}
