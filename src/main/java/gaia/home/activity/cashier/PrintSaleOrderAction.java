/*
 * A no-argument lambda that collects the sale order's id, order number, amount, item count and
 * coupon amount, and hands them with the presenter activity to h.a.
 */
package gaia.home.activity.cashier;

import android.support.constraint.a.a.h;

import gaia.home.response.CashierSaleOrderDetailRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

final class PrintSaleOrderAction extends Lambda implements Function0 {
    private SaleOrderDetailCallback presenter;
    private CashierSaleOrderDetailRes saleOrder;

    PrintSaleOrderAction(SaleOrderDetailCallback saleOrderDetailCallback, CashierSaleOrderDetailRes cashierSaleOrderDetailRes) {
        super(0);
        this.presenter = saleOrderDetailCallback;
        this.saleOrder = cashierSaleOrderDetailRes;
    }

    @Override
    public final Object invoke() {
        int i;
        CashierSaleOrderDetailActivity cashierSaleOrderDetailActivity = this.presenter.activity;
        // Each field is read through a null check on saleOrder, so a null order passes nulls for
        // the id, number and amounts rather than failing.
        CashierSaleOrderDetailRes cashierSaleOrderDetailRes = this.saleOrder;
        Long id = cashierSaleOrderDetailRes != null ? cashierSaleOrderDetailRes.getId() : null;
        CashierSaleOrderDetailRes cashierSaleOrderDetailRes2 = this.saleOrder;
        String salesOrderNo = cashierSaleOrderDetailRes2 != null ? cashierSaleOrderDetailRes2.getSalesOrderNo() : null;
        CashierSaleOrderDetailRes cashierSaleOrderDetailRes3 = this.saleOrder;
        BigDecimal orderAmount = cashierSaleOrderDetailRes3 != null ? cashierSaleOrderDetailRes3.getOrderAmount() : null;
        CashierSaleOrderDetailRes cashierSaleOrderDetailRes4 = this.saleOrder;
        Integer proNum;
        // The item count is a primitive here: proNum 3 passes 3, while a null order or a null
        // proNum passes 0.
        if (cashierSaleOrderDetailRes4 != null && (proNum = cashierSaleOrderDetailRes4.getProNum()) != null) {
            i = proNum.intValue();
        } else {
            i = 0;
        }
        CashierSaleOrderDetailRes cashierSaleOrderDetailRes5 = this.saleOrder;
        // The third argument is always null. The argument order is activity, id, null, order
        // number, order amount, count, coupon amount.
        h.a(cashierSaleOrderDetailActivity, id, null, salesOrderNo, orderAmount, i, cashierSaleOrderDetailRes5 != null ? cashierSaleOrderDetailRes5.getCouponAmount() : null);
        return Unit.INSTANCE;
    }
}
