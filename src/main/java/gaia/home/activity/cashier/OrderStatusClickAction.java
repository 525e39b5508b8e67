/*
 * Click action for one purchase order on the member detail screen. It ignores its argument and
 * passes the current context, the order's status and its id, boxed as a Long, to h.a.
 */
package gaia.home.activity.cashier;

import android.support.constraint.a.a.h;

import gaia.home.bean.OrderBean;

import kotlin.jvm.functions.Function1;

final class OrderStatusClickAction implements Function1 {

  private final VipPurchaseListCallback purchaseCallback;
  private final OrderBean purchase;

  OrderStatusClickAction(VipPurchaseListCallback purchaseCallback, OrderBean purchase) {
    this.purchaseCallback = purchaseCallback;
    this.purchase = purchase;
  }

  @Override public Object invoke(Object o) {
    h.a(purchaseCallback.activity.current, purchase.orderStatus, Long.valueOf(purchase.id));
    return null;
  }
}
