/*
 * Row spacing for the permission list: only the fourth spacing value is nonzero, 8 for the header
 * at position 0 and 0.5 for every other row.
 */
package gaia.staff;

import gaia.util.SpacingItemDecoration;

final class DividerDecoration extends SpacingItemDecoration {
    /**
     * The activity argument is not stored; only the orientations reach the superclass.
     */
    DividerDecoration(StaffPermissionManagerActivity activity, int... orientations) {
        super(orientations);
    }

    @Override
    public final float[] getSpacing(int position) {
        return position == 0 ? new float[]{0.0F, 0.0F, 0.0F, 8.0F} : new float[]{0.0F, 0.0F, 0.0F, 0.5F};
    }
}
