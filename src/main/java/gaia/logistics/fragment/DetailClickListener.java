/*
 * Callback that ThrottledClickListener runs when an order's goods are tapped; it opens
 * GoodDetailActivity with the order id, store id, the fragment's status argument, the receipt flag
 * and the order type.
 */
package gaia.logistics.fragment;

import gaia.logistics.GoodDetailActivity;
import gaia.logistics.bean.ExpressDetail;
import gaia.util.Callback;

final class DetailClickListener implements Callback {
    private final ReceiptListCallback parent;
    private final ExpressDetail detail;

    DetailClickListener(ReceiptListCallback parent, ExpressDetail detail) {
        this.parent = parent;
        this.detail = detail;
    }

    @Override
    public void accept(Object... params) {
        // The store id comes from storeResp in both list modes, so storeResp must be non-null even
        // in receipt mode, where the header shows deliveryMerchantResp instead.
        GoodDetailActivity.start(
            parent.fragment.getActivity(),
            detail.id,
            detail.storeResp.id,
            parent.fragment.getArguments().getInt("status"),
            parent.fragment.receipt,
            detail.type
        );
    }
}
