/*
 * Callback that finishes the ExceptionActivity it was constructed with; the params passed to
 * accept are ignored.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ExceptionFinisher implements Callback {
    private final ExceptionActivity activity;

    ExceptionFinisher(ExceptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] params) {
        activity.finish();
    }
}
