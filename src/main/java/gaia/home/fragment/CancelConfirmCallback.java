/*
 * Confirm-button callback for the cancel dialog. It ignores its arguments and sends a cancel
 * request, through SalesOrderFragment.cancelSale, for the order held in the parent action's ref.
 */
package gaia.home.fragment;

import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.util.Callback;

final class CancelConfirmCallback<T> implements Callback<Object> {
    private CancelConfirmAction parent;

    CancelConfirmCallback(CancelConfirmAction parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object[] args) {
        SalesOrderFragment.cancelSale(this.parent.parent.fragment, (CashierSaleOrderDetailRes) this.parent.ref.element);
    }
}
