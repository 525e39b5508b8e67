/*
 * Callback that closes the add-after-sales screen by finishing AfterSalesAddActivity; its argument
 * array is not used.
 */
package gaia.after;

import gaia.util.Callback;

final class FinishActivityListener implements Callback {
    private final AfterSalesAddActivity activity;

    FinishActivityListener(AfterSalesAddActivity afterSalesAddActivity) {
        activity = afterSalesAddActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        activity.finish();
    }
}
