/*
 * Callback that ignores its values and finishes the held FeedBackActivity whenever it is invoked.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class FinishFeedbackCallback implements Callback {
    private final FeedBackActivity activity;

    FinishFeedbackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        activity.finish();
    }
}
