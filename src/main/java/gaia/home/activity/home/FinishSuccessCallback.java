/*
 * Callback that ignores its values and finishes the held ConfirmSuccessActivity whenever it is
 * invoked.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class FinishSuccessCallback implements Callback {
    private final ConfirmSuccessActivity activity;

    FinishSuccessCallback(ConfirmSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        activity.finish();
    }
}
