/*
 * A no-argument lambda that opens VIPDetailActivity for the VIP captured at construction. It uses
 * the presenter activity's current context and the VIP's vipNo.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import gaia.home.bean.VIPBean;
import gaia.home.response.CashierSaleOrderDetailRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenVipDetailAction extends Lambda<Unit> implements Function0<Unit> {
    private VIPBean vip;
    private SaleOrderDetailCallback presenter;

    OpenVipDetailAction(VIPBean vIPBean, SaleOrderDetailCallback saleOrderDetailCallback, CashierSaleOrderDetailRes cashierSaleOrderDetailRes) {
        super(0);
        this.vip = vIPBean;
        this.presenter = saleOrderDetailCallback;
    }

    @Override
    public final Unit invoke() {
        // Requires a non-null vip, since invoke dereferences it without a check.
        VIPDetailActivity.start((Context) CashierSaleOrderDetailActivity.getCurrent$p(this.presenter.activity), this.vip.vipNo);
        return Unit.INSTANCE;
    }
}
