/*
 * No-argument click action for one refund row on the after-sales home list. It opens
 * ApplyReturnDetailActivity for that refund's id, using the list callback's activity as the
 * Context.
 */
package gaia.after;

import android.content.Context;

import gaia.after.bean.RefundBean;
import gaia.after.res.RefundHomeRes;

//点击闭包
final class RefundItemClickAction extends c.b.b.i implements c.b.a.a_2 {
    private RefundBean bean;
    private RefundListCallback callback;

    RefundItemClickAction(RefundBean refundBean, RefundListCallback callback, RefundHomeRes res) {
        super(0);
        this.bean = refundBean;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        ApplyReturnDetailActivity.start((Context) callback.activity, bean.id);
        return c.i.a;
    }
}
