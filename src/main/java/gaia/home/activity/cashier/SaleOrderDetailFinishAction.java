/*
 * Kotlin no-argument callback that closes the held SaleOrderDetailActivity by calling finish, then
 * returns Unit because Function0 callers expect a value.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleOrderDetailFinishAction extends Lambda implements Function0 {
    private SaleOrderDetailActivity activity;
    SaleOrderDetailFinishAction(SaleOrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
