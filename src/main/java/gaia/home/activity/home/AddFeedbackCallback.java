/*
 * Adapts the generic Callback interface to AddFeedbackActivity: any invocation, whatever values it
 * carries, calls submitFeedback on the held activity.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class AddFeedbackCallback implements Callback {
    private final AddFeedbackActivity activity;

    AddFeedbackCallback(AddFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        activity.submitFeedback();
    }
}
