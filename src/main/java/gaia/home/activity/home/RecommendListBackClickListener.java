/*
 * Click listener that finishes the RecommendListActivity it was built with, whichever view was
 * clicked, closing that screen.
 */
package gaia.home.activity.home;

import android.view.View;

final class RecommendListBackClickListener implements View.OnClickListener {

    private RecommendListActivity activity;

    /**
     * Instantiates a new Return click event listener.
     */
    RecommendListBackClickListener(RecommendListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }

}
