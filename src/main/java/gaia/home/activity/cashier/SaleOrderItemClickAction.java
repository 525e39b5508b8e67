/*
 * Kotlin one-argument click callback for order items on the detail screen. It treats its argument
 * as a SaleOrderItem and opens ProductDetailActivity for that item's commodity id.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.bean.SaleOrder;
import gaia.home.bean.SaleOrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaleOrderItemClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    private SaleOrderDetailCallback2 parent;
    SaleOrderItemClickAction(SaleOrderDetailCallback2 parent, SaleOrder order) {
        super(1);
        this.parent = parent;
    }

    @Override
    public final Unit invoke(Object value) {
        SaleOrderItem item = (SaleOrderItem)value;
        ProductDetailActivity.Launcher launcher = ProductDetailActivity.launcher;
        Context context = (Context)this.parent.activity;
        Long commodityId = item.getCommodityId();
        // A null commodity id is passed as 0L, so unboxing never throws here.
        ProductDetailActivity.Launcher.start(context, commodityId != null?commodityId.longValue():0L);
        return Unit.INSTANCE;
    }
}
