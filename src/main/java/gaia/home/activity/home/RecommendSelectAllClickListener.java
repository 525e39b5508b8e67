/*
 * Click listener that toggles RecommendActivity's edit mode on each click and then refreshes the
 * edit button to match.
 */
package gaia.home.activity.home;

import android.view.View;

final class RecommendSelectAllClickListener implements View.OnClickListener {

    private RecommendActivity activity;

    RecommendSelectAllClickListener(RecommendActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The mode is flipped before the refresh so that the button reflects the new value.
        RecommendActivity.setEditMode(activity,!RecommendActivity.isEditMode(activity));
        RecommendActivity.refreshEditButton(activity);
    }

}
