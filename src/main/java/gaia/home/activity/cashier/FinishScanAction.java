/*
 * A no-argument lambda that calls finish on the CashierScanActivity passed in at construction,
 * then returns Unit.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishScanAction extends Lambda implements Function0 {
    private CashierScanActivity activity;

    FinishScanAction(CashierScanActivity cashierScanActivity) {
        super(0);
        this.activity = cashierScanActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
