/*
 * Click callback held by the comment adapter; each call ignores its arguments and starts
 * submitEvaluation on that adapter's activity.
 */
package gaia.logistics;

import gaia.util.Callback;

final class EvaluationSubmitClickListener implements Callback {


    private final EvaluationActivity.CommentAdapter holder;

    EvaluationSubmitClickListener(EvaluationActivity.CommentAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] objects) {
        holder.activity.submitEvaluation();
    }
}
