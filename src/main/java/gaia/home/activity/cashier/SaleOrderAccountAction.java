/*
 * Kotlin no-argument action for a pre-sale order on the order detail screen. It reads the order's
 * id, order number, amount, total count and coupon amount, and passes them to a helper with the
 * detail activity as context.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.SaleOrder;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleOrderAccountAction extends Lambda implements Function0 {
    private SaleOrderDetailCallback2 parent;
    private SaleOrder order;
    SaleOrderAccountAction(SaleOrderDetailCallback2 parent, SaleOrder order) {
        super(0);
        this.parent = parent;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        SaleOrderDetailActivity activity = this.parent.activity;
        Long id = this.order.getId();
        String presaleOrderSn = this.order.getPresaleOrderSn();
        BigDecimal orderAmount = this.order.getOrderAmount();
        Integer totalNum = this.order.getTotalNum();
        // A null total count is passed as 0.
        int count = totalNum != null?totalNum.intValue():0;
        SaleOrder saleOrder = this.order;
        android.support.constraint.a.a.h.a(activity, id, presaleOrderSn, null, orderAmount, count, saleOrder != null?saleOrder.getCouponAmount():null);
        return Unit.INSTANCE;
    }
}
