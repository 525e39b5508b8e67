/*
 * Gives every item position the same fixed spacing values, and hands its colour array to the
 * spacing base class.
 */
package gaia.home.adapter;

import gaia.util.SpacingItemDecoration;

public final class ColorDividerDecoration extends SpacingItemDecoration {
    ColorDividerDecoration(int[] colors) {
        super(colors);
    }

    @Override
    public final float[] getSpacing(int position) {
        return new float[]{1.0F, 0.0F, 0.0F, 1.0F};
    }
}
