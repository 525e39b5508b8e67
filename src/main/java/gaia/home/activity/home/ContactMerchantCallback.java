/*
 * Click handler for the supplier row built by OrderDetailRequest: it ignores its arguments and
 * opens the message board with the activity's current context, the order's product and the
 * intent's id extra, defaulting to 0.
 */
package gaia.home.activity.home;

import gaia.home.response.OrderDetailInfo;
import gaia.util.Callback;

final class ContactMerchantCallback implements Callback {
    private final OrderDetailRequest request;
    private final OrderDetailInfo info;

    ContactMerchantCallback(OrderDetailRequest request, OrderDetailInfo info) {
        this.request = request;
        this.info = info;
    }

    @Override
    public void accept(Object[] objects) {
        MessageBoardActivity.start(
            request.activity.current,
            info.commodityResp,
            request.activity.getIntent().getLongExtra("id", 0L));
    }
}
