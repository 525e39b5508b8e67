/*
 * Callback that copies the first string of its String[] argument into the detail of the holder's
 * current evaluation, and does nothing while the holder has no evaluation.
 */
package gaia.logistics;

import gaia.util.Callback;

final class DetailTextListener implements Callback {
    private final EvaluationActivity.ContentHolder holder;

    DetailTextListener(EvaluationActivity.ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] objects) {


        String[] params = (String[]) objects;
        if (holder.evaluation == null) {
            return;
        }
        holder.evaluation.detail = params[0];
    }
}
