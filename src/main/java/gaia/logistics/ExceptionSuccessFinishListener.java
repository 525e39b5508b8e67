/*
 * Callback that finishes the given ExceptionSuccessActivity whenever it runs, ignoring its
 * arguments.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ExceptionSuccessFinishListener implements Callback {
    private final ExceptionSuccessActivity activity;

    ExceptionSuccessFinishListener(ExceptionSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] args) {
        activity.finish();
    }
}
