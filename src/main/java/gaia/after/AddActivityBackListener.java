/*
 * Callback that reloads the held AfterSalesAddActivity through reload() whenever it fires; the
 * argument array passed to accept is never read.
 */
package gaia.after;

import gaia.util.Callback;

final class AddActivityBackListener implements Callback {
    private final AfterSalesAddActivity activity;

    AddActivityBackListener(AfterSalesAddActivity afterSalesAddActivity) {
        activity = afterSalesAddActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        activity.reload();
    }
}
