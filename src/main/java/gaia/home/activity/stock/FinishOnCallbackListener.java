/*
 * Callback that finishes StockHomeActivity whenever it is accepted; the arguments it receives are
 * ignored.
 */
package gaia.home.activity.stock;

import gaia.util.Callback;

final class FinishOnCallbackListener implements Callback {
    private final StockHomeActivity activity;

    FinishOnCallbackListener(StockHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] args) {
        this.activity.finish();
    }
}
