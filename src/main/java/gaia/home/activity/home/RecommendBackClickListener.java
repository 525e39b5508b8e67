/*
 * Click listener that closes the RecommendActivity it was built with, no matter which view was
 * clicked.
 */
package gaia.home.activity.home;

import android.view.View;

final class RecommendBackClickListener implements View.OnClickListener {

    private RecommendActivity activity;

    /**
     * Instantiates a new Return click event listener.
     */
    RecommendBackClickListener(RecommendActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }

}
