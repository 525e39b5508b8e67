/*
 * Confirm handler for the dialog opened by ShowCancelDialogCallback; it ignores its arguments and
 * passes the activity's current context and the store's mobile number to h.b.
 */
package gaia.home.activity.home;

import android.support.constraint.a.a.h;

import gaia.home.response.OrderDetailInfo;
import gaia.util.Callback;

final class DialPhoneCallback implements Callback {
    private final OrderDetailRequest request;
    private final OrderDetailInfo info;

    DialPhoneCallback(OrderDetailRequest request, OrderDetailInfo info) {
        this.request = request;
        this.info = info;
    }

    @Override
    public void accept(Object[] objects) {
        h.b(
            request.activity.current,
            info.storeResp.mobile);
    }
}
