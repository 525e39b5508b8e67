/*
 * Kotlin no-argument action that opens VIPDetailActivity for the VIP's vipNo, using the detail
 * activity held by its parent callback as the context.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import gaia.home.bean.VIPBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleOrderVipDetailAction extends Lambda<Unit> implements Function0<Unit> {
    private SaleOrderDetailCallback2 parent;
    private VIPBean vip;
    SaleOrderVipDetailAction(VIPBean vip, SaleOrderDetailCallback2 parent) {
        super(0);
        this.vip = vip;
        this.parent = parent;
    }

    @Override
    public final Unit invoke() {
        VIPDetailActivity.start((Context)SaleOrderDetailActivity.getActivity(this.parent.activity), this.vip.vipNo);
        return Unit.INSTANCE;
    }
}
