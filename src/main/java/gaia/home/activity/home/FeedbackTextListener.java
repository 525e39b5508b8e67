/*
 * Callback that stores its first argument as the feedback activity's feedbackText.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class FeedbackTextListener implements Callback {
    private final AddFeedbackActivity activity;

    FeedbackTextListener(AddFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object ...args) {
        final AddFeedbackActivity a = activity;

        // The varargs array must be a String[] with at least one element, or the cast or the index
        // throws.
        a.feedbackText = ((String[]) args)[0];
    }
}
