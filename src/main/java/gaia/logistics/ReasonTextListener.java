/*
 * Callback that stores the first string of its String[] argument as the reason of the holder's
 * current evaluation, which the submit request later sends.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ReasonTextListener implements Callback {


    private final EvaluationActivity.ContentHolder holder;

    ReasonTextListener(EvaluationActivity.ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] objects) {

        String[] params = (String[]) objects;
        holder.evaluation.reason = params[0];
    }
}
