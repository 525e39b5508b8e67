/*
 * Callback that ignores its values and calls refresh on the held FeedBackActivity each time it is
 * invoked.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class FeedbackReloadCallback implements Callback {
    private final FeedBackActivity activity;

    FeedbackReloadCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        activity.refresh();
    }
}
