/*
 * Kotlin no-argument lambda that passes the activity, its order id, order amount, presale order
 * number and sale order number to h.a, then returns Unit.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CashierPayShowAction extends Lambda<Unit> implements Function0<Unit> {
    private CashierPayHomeActivity activity;

    CashierPayShowAction(CashierPayHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        android.support.constraint.a.a.h.a(activity, activity.getOrderId(), activity.getOrderAmount(), activity.getPresaleOrderSn(), activity.getSaleOrderSn());
        return Unit.INSTANCE;
    }
}
