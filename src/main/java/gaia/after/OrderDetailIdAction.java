/*
 * One-argument action bound to a row holder and its sales order. When invoked, it ignores its
 * argument, passes the holder's activity, the value 2 and the order id to h.a, and returns null.
 */
package gaia.after;

import gaia.home.response.CashierSaleOrderDetailRes;

final class OrderDetailIdAction implements c.b.a.b_2 {
    private final AfterSalesAddActivity.ContentHolder holder;
    private final CashierSaleOrderDetailRes detail;

    OrderDetailIdAction(AfterSalesAddActivity.ContentHolder contentHolder, CashierSaleOrderDetailRes cashierSaleOrderDetailRes) {
        holder = contentHolder;
        detail = cashierSaleOrderDetailRes;
    }

    @Override
    public final Object a(Object obj) {
        android.support.constraint.a.a.h.a(holder.activity, 2, detail.getId());
        return null;
    }
}
