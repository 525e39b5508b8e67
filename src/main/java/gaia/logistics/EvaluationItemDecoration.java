/*
 * Spacing decoration for evaluation rows whose getSpacing returns the same array for every index:
 * zeros, with 8 in the fourth position.
 */
package gaia.logistics;

import gaia.util.SpacingItemDecoration;

final class EvaluationItemDecoration extends SpacingItemDecoration {
    EvaluationItemDecoration(EvaluationActivity activity, int... spacing) {
        super(spacing);
    }

    @Override
    public float[] getSpacing(int index) {
        return new float[]{0, 0, 0, 8};
    }
}
