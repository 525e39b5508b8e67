/*
 * Kotlin no-argument lambda that finishes CashierSaleOrderActivity when invoked and returns Unit.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CashierSaleOrderFinishAction extends Lambda implements Function0 {
    private CashierSaleOrderActivity activity;

    CashierSaleOrderFinishAction(CashierSaleOrderActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
