/*
 * Click listener that calls RecommendActivity.requestBranches for its activity on each click,
 * whichever view was tapped.
 */
package gaia.home.activity.home;

import android.view.View;

final class RecommendDeleteClickListener implements View.OnClickListener {

    private RecommendActivity activity;

    RecommendDeleteClickListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecommendActivity.requestBranches(this.activity);
    }
}
