/*
 * Calls the step-one activity's saveStore whenever the callback fires, ignoring the arguments
 * passed to accept.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class RefreshStepOneListener implements Callback {

    private final StepOneActivity activity;

    RefreshStepOneListener(StepOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] arg) {
        activity.saveStore();
    }
}
