/*
 * A no-argument lambda that, when invoked, opens a confirmation dialog showing the sale order's
 * VIP mobile number, with "取消" (cancel) and "去拨号" (go dial) buttons. Confirming goes to
 * CallVipConfirmListener, which reads this object's presenter and saleOrder fields to look the
 * number up again.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import gaia.home.bean.VIPBean;
import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallVipConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Package-visible so that CallVipConfirmListener can read it; its activity supplies the dialog
     * context.
     */
    final SaleOrderDetailCallback presenter;
    final CashierSaleOrderDetailRes saleOrder;

    CallVipConfirmAction(VIPBean vIPBean, SaleOrderDetailCallback saleOrderDetailCallback, CashierSaleOrderDetailRes cashierSaleOrderDetailRes) {
        super(0);
        this.presenter = saleOrderDetailCallback;
        this.saleOrder = cashierSaleOrderDetailRes;
    }

    @Override
    public final Unit invoke() {
        String mobile;
        ConfirmDialog title = new ConfirmDialog((Context) CashierSaleOrderDetailActivity.getCurrent$p(this.presenter.activity)).setTitle("");
        CashierSaleOrderDetailRes cashierSaleOrderDetailRes = this.saleOrder;
        // When the order or its VIP record is null, control falls through to the second branch,
        // and the dialog opens with null content instead of failing.
        if (cashierSaleOrderDetailRes != null) {
            VIPBean vipResp = cashierSaleOrderDetailRes.getVipResp();
            if (vipResp != null) {
                mobile = vipResp.mobile;
                title.setContent(mobile).setCancelText("取消").setConfirmText("去拨号").setConfirmListener((Callback) new CallVipConfirmListener(this)).show();
                return Unit.INSTANCE;
            }
        }
        mobile = null;
        title.setContent(mobile).setCancelText("取消").setConfirmText("去拨号").setConfirmListener((Callback) new CallVipConfirmListener(this)).show();
        return Unit.INSTANCE;
    }
}
