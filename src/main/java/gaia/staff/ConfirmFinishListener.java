/*
 * Callback that closes the SMS confirmation screen whenever it is invoked and ignores any
 * arguments passed to it.
 */
package gaia.staff;

import gaia.util.Callback;

final class ConfirmFinishListener implements Callback {

    private final AddStaffConfirmSMSActivity activity;

    ConfirmFinishListener(AddStaffConfirmSMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] args) {

        activity.finish();
    }
}
