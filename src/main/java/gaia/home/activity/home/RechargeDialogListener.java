/*
 * Confirm callback for the recharge prompt that passes the freight car activity's current screen
 * to h.d.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class RechargeDialogListener implements Callback {
    private final ValidLogisticsCallback callback;

    RechargeDialogListener(ValidLogisticsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object ...args) {
        android.support.constraint.a.a.h.d(callback.carActivity.current);
    }
}
