/*
 * Dialog callback that holds the detail activity, the cancel status and the order. When it
 * receives the entered remarks, it sends a SaleOrderCancelRequest built from itself and those
 * remarks.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.SaleOrder;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.util.Callback;

final class SaleOrderCancelCallback<T> implements Callback<String> {
    final SaleOrderDetailActivity activity;
    final int status;
    final SaleOrder order;

    SaleOrderCancelCallback(SaleOrderDetailActivity activity, int status, SaleOrder order) {
        this.activity = activity;
        this.status = status;
        this.order = order;
    }

    @Override
    public final void accept(String[] remarks) {
        ApiClient.sendRequest((RequestCallback)(new SaleOrderCancelRequest(this, remarks)));
    }
}
