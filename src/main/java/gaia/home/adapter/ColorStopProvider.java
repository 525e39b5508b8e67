/*
 * Gives the spacing decoration a value array for each position, using the span count of the
 * holder's adapter to tell first-row positions apart.
 */
package gaia.home.adapter;

final class ColorStopProvider extends gaia.util.SpacingItemDecoration {
    private ColorStandardAdapter.ColorHolder colorHolder;

    ColorStopProvider(ColorStandardAdapter.ColorHolder colorHolder, int[] lefts, ColorStandardAdapter adapter) {
        super(lefts);
        this.colorHolder = colorHolder;
    }

    @Override
    public float[] getSpacing(int position) {

        // With spanCount 3, positions 0 to 2 get {1,0,0,0} and position 3 onward get {1,1,0,0}.
        return position < colorHolder.adapter.spanCount ? new float[]{1.0F, 0.0F, 0.0F, 0.0F} : new float[]{1.0F, 1.0F, 0.0F, 0.0F};
    }
}
