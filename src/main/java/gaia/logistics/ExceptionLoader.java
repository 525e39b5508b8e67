/*
 * Callback that makes its ExceptionActivity reload by calling loadDetail, ignoring the params it
 * is given.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ExceptionLoader implements Callback {
    private final ExceptionActivity activity;

    ExceptionLoader(ExceptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] params) {
        activity.loadDetail();
    }
}
