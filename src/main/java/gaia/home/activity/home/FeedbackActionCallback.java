/*
 * Callback that ignores its values and calls openAddFeedback on the held FeedBackActivity each
 * time it fires.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class FeedbackActionCallback implements Callback {
    private final FeedBackActivity activity;

    FeedbackActionCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        activity.openAddFeedback();
    }
}
