/*
 * Opens the order detail screen for one purchase row of the order list, using the list fragment's
 * context and status together with the purchase id and reasons it was built with.
 */
package gaia.home.fragment;

import gaia.home.activity.home.OrderDetailActivity;
import gaia.home.response.OrderListInfo;
import gaia.util.Callback;

final class OrderItemClickCallback implements Callback {
    private final PurchaseListRequest request;
    private final OrderListInfo.PurchasesBean purchase;

    OrderItemClickCallback(PurchaseListRequest request, OrderListInfo.PurchasesBean purchase) {
        this.request = request;
        this.purchase = purchase;
    }

    @Override
    public final void accept(Object[] args) {
        PurchaseListRequest request = this.request;
        OrderListInfo.PurchasesBean purchase = this.purchase;
        OrderDetailActivity.start(request.fragment.getContext(), purchase.id, request.fragment.status, purchase.reasons);
    }
}
