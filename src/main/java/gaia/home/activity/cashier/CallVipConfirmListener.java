/*
 * The confirm callback for the VIP dialog: on accept it resolves the VIP mobile from the parent
 * action's sale order and passes the activity and that value to h.b.
 */
package gaia.home.activity.cashier;

import android.content.Context;
import android.support.constraint.a.a.h;

import gaia.home.bean.VIPBean;
import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.util.Callback;

final class CallVipConfirmListener<T> implements Callback<Object> {
    private CallVipConfirmAction parent;

    CallVipConfirmListener(CallVipConfirmAction callVipConfirmAction) {
        this.parent = callVipConfirmAction;
    }

    @Override
    public final void accept(Object[] objArr) {
        String mobile;
        Context context = (Context) this.parent.presenter.activity;
        CashierSaleOrderDetailRes cashierSaleOrderDetailRes = this.parent.saleOrder;
        VIPBean vipResp;
        // This is the same null-safe lookup as the dialog uses, so a missing order or VIP passes
        // null on instead of throwing.
        if (cashierSaleOrderDetailRes != null && (vipResp = cashierSaleOrderDetailRes.getVipResp()) != null) {
            mobile = vipResp.mobile;
        } else {
            mobile = null;
        }
        h.b(context, mobile);
    }
}
