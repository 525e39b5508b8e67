/*
 * Whenever the callback fires, passes the step-one activity and false to a helper call; the
 * arguments given to accept are ignored.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class StepOneNotifyListener implements Callback {

    private final StepOneActivity activity;

    StepOneNotifyListener(StepOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] args) {
        android.support.constraint.a.a.h.a(activity, false);
    }
}
