/*
 * Callback that ignores its arguments and makes the evaluation activity run loadEvaluations again.
 */
package gaia.logistics;

import gaia.util.Callback;

final class EvaluationReloadListener implements Callback {

    private final EvaluationActivity activity;

    EvaluationReloadListener(EvaluationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void accept(Object[] objects) {
        activity.loadEvaluations();
    }
}
