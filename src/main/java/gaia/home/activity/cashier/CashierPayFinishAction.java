/*
 * Kotlin no-argument lambda that finishes CashierPayHomeActivity when invoked and returns Unit,
 * for callers that take a Function0.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CashierPayFinishAction extends Lambda implements Function0 {
    private CashierPayHomeActivity activity;

    CashierPayFinishAction(CashierPayHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
