/*
 * A one-argument lambda for order item clicks. It casts the argument to an order item, takes its
 * commodity's key, and starts ProductDetailActivity with that key from the presenter's activity.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.bean.OrderBean;
import gaia.home.bean.ProductDetail;
import gaia.home.response.CashierSaleOrderDetailRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenProductDetailAction extends Lambda<Unit> implements Function1<Object, Unit> {
    private SaleOrderDetailCallback presenter;

    OpenProductDetailAction(SaleOrderDetailCallback saleOrderDetailCallback, CashierSaleOrderDetailRes cashierSaleOrderDetailRes) {
        super(1);
        this.presenter = saleOrderDetailCallback;
    }

    @Override
    public final Unit invoke(Object obj) {
        long longValue;
        // The cast comes before the null check, so an argument that is not an order item fails
        // with ClassCastException.
        OrderBean.OrderItemBean orderItemBean = (OrderBean.OrderItemBean) obj;
        Intrinsics.checkParameterIsNotNull(orderItemBean, "it");
        ProductDetailActivity.Launcher launcher = ProductDetailActivity.Companion;
        Context context = (Context) this.presenter.activity;
        ProductDetail commodityResp = orderItemBean.commodityResp;
        Long l;
        // A missing commodity or key falls back to 0, so the detail screen is still started, with
        // key 0, rather than throwing.
        if (commodityResp != null && (l = commodityResp.key) != null) {
            longValue = l.longValue();
        } else {
            longValue = 0;
        }
        ProductDetailActivity.Launcher.start(context, longValue);
        return Unit.INSTANCE;
    }
}
