/*
 * Closes the step-one activity whenever the callback fires, ignoring the arguments passed to
 * accept.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class CloseStepOneListener implements Callback {

    private final StepOneActivity activity;

    CloseStepOneListener(StepOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] arg) {
        activity.finish();
    }
}
