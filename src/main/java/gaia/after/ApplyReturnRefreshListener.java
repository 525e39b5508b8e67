/*
 * Callback that requests the return detail again by calling ApplyReturnDetailActivity.loadDetail
 * each time it fires, ignoring its arguments.
 */
package gaia.after;

import gaia.util.Callback;

final class ApplyReturnRefreshListener implements Callback {
    private final ApplyReturnDetailActivity activity;

    ApplyReturnRefreshListener(ApplyReturnDetailActivity applyReturnDetailActivity) {
        activity = applyReturnDetailActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        activity.loadDetail();
    }
}
