/*
 * A no-argument lambda that closes the held CashierSaleOrderDetailActivity by calling finish. It
 * returns Unit so that it fits a Function0 callback slot.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishSaleOrderDetailAction extends Lambda implements Function0 {
    private CashierSaleOrderDetailActivity activity;

    FinishSaleOrderDetailAction(CashierSaleOrderDetailActivity cashierSaleOrderDetailActivity) {
        super(0);
        this.activity = cashierSaleOrderDetailActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
