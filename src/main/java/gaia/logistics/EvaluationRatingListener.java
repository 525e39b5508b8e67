/*
 * Reacts to rating bar changes for one evaluation row by picking the tag set its tag adapter shows
 * and storing the rounded score, which EvaluationSubmitRequest later multiplies by 10.
 */
package gaia.logistics;

import android.widget.RatingBar;

final class EvaluationRatingListener implements RatingBar.OnRatingBarChangeListener {

    private final EvaluationActivity.ContentHolder holder;

    EvaluationRatingListener(EvaluationActivity.ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (holder.evaluation == null) {
            return;
        }

        // Rounded ratings 0 to 3 show the general tags and 4 or more the good ones; 3.5 rounds to
        // 4 and selects evaluationGood, while 3.4 rounds to 3.
        switch (Math.round(rating)) {
            case 0:
            case 1:
            case 2:
            case 3:
                holder.tagAdapter.setTags(holder.evaluation.evaluationGeneral);
                break;
            default:
                holder.tagAdapter.setTags(holder.evaluation.evaluationGood);
                break;
        }

        // The score is a whole number, so a rating of 4.5 is stored as 5.
        holder.evaluation.score = Math.round(rating);
    }
}
