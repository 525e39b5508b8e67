/*
 * Confirm listener for the call dialog: on confirm, it passes the detail activity and the mobile
 * number of the dialog's VIP to a helper.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import gaia.util.Callback;

final class SaleOrderCallConfirmCallback<T> implements Callback<Object> {
    private SaleOrderCallDialogAction parent;
    SaleOrderCallConfirmCallback(SaleOrderCallDialogAction parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object[] values) {
        android.support.constraint.a.a.h.b((Context)SaleOrderDetailActivity.getActivity(this.parent.parent.activity), parent.vip.mobile);
    }
}
