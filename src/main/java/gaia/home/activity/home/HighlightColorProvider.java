/*
 * Item spacing that gives the first item a value of 1 only in the first slot, and every later item
 * 1 in each of the first two slots.
 */
package gaia.home.activity.home;

import gaia.util.SpacingItemDecoration;

final class HighlightColorProvider extends SpacingItemDecoration {
    HighlightColorProvider(FreightCarActivity.ColorHolder colorHolder, int[] colors, FreightCarActivity activity) {
        super(colors);
    }
    @Override
    public float[] getSpacing(int position) {
        return position > 0 ? new float[]{1, 1, 0, 0} : new float[]{1, 0, 0, 0};
    }

}
