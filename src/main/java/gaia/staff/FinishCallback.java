/*
 * Callback that ignores its arguments and closes the add-staff activity.
 */
package gaia.staff;

import gaia.util.Callback;

final class FinishCallback implements Callback {
    private final AddStaffActivity activity;

    FinishCallback(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] args) {
        activity.finish();
    }
}
