/*
 * Acts as the confirm action of the dialog opened by PhoneCallConfirmListener, passing the
 * holder's activity context and the info's mobile number to h.b. The objects argument is ignored,
 * and the body matches DialPhoneListener.
 */
package gaia.logistics;

import android.support.constraint.a.a.h;

import gaia.logistics.bean.ExpressDetail;
import gaia.util.Callback;

final class DialPhoneNumberListener implements Callback {
    private final GoodDetailActivity.FromAdapter.FromHolder holder;
    private final ExpressDetail.Info info;

    DialPhoneNumberListener(GoodDetailActivity.FromAdapter.FromHolder holder, ExpressDetail.Info info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void accept(Object[] objects) {
        GoodDetailActivity.FromAdapter.FromHolder self = holder;
        ExpressDetail.Info info = this.info;
        h.b(self.adapter.activity.current, info.mobile);
    }
}
