/*
 * Click listener that hands its RecommendActivity to RecommendActivity.toggleAll on every click.
 */
package gaia.home.activity.home;

import android.view.View;

final class RecommendCheckAllClickListener implements View.OnClickListener {

    private RecommendActivity activity;

    RecommendCheckAllClickListener(RecommendActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        RecommendActivity.toggleAll(activity);
    }

}
