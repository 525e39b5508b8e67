/*
 * Dialog callback that holds the detail activity and the order. When it receives the entered
 * remarks, it sends a SaleOrderFinishRequest built from itself and those remarks.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.SaleOrder;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.util.Callback;

final class SaleOrderFinishCallback<T> implements Callback<String> {
    final SaleOrderDetailActivity activity;
    final SaleOrder order;

    SaleOrderFinishCallback(SaleOrderDetailActivity activity, SaleOrder order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final void accept(String[] remarks) {
        ApiClient.sendRequest((RequestCallback)(new SaleOrderFinishRequest(this, remarks)));
    }
}
