/*
 * Callback that closes the return detail screen by finishing ApplyReturnDetailActivity; the
 * arguments it receives are ignored.
 */
package gaia.after;

import gaia.util.Callback;

final class ApplyReturnCloseListener implements Callback {
    private final ApplyReturnDetailActivity activity;

    ApplyReturnCloseListener(ApplyReturnDetailActivity applyReturnDetailActivity) {
        activity = applyReturnDetailActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        activity.finish();
    }
}
