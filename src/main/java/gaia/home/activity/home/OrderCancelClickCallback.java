package gaia.home.activity.home;

import gaia.store.http.ApiClient;
import gaia.util.Callback;

final class OrderCancelClickCallback implements Callback {
    private final OrderDetailActivity activity;

    OrderCancelClickCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        // The click arguments are passed on unchanged, and the cancel request reads the reason
        // from the second one.
        ApiClient.sendRequest(new CancelPurchaseRequest(activity, objects));
    }
}
