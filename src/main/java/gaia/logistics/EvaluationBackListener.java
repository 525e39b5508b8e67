/*
 * Callback that ignores its arguments and runs the activity's onBackPressed, the same handling as
 * the system back key.
 */
package gaia.logistics;

import gaia.util.Callback;

final class EvaluationBackListener implements Callback {

    private final EvaluationActivity activity;

    EvaluationBackListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.onBackPressed();
    }
}
