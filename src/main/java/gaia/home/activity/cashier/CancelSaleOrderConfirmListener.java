package gaia.home.activity.cashier;

import gaia.util.Callback;

final class CancelSaleOrderConfirmListener<T> implements Callback<Object> {
    private CancelSaleOrderDialogAction parent;

    CancelSaleOrderConfirmListener(CancelSaleOrderDialogAction cancelSaleOrderDialogAction) {
        this.parent = cancelSaleOrderDialogAction;
    }

    /**
     * Runs on confirm and passes the held order, which may be null, to cancelSaleOrder.
     */
    @Override
    public final void accept(Object[] objArr) {
        CashierSaleOrderDetailActivity.sendCancelSaleOrder(this.parent.presenter.activity, this.parent.saleOrder);
    }
}
