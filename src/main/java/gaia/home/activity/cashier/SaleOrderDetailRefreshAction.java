/*
 * Kotlin no-argument callback that reloads the held SaleOrderDetailActivity through its static
 * reload method, then returns Unit because Function0 callers expect a value.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleOrderDetailRefreshAction extends Lambda implements Function0 {
    private SaleOrderDetailActivity activity;
    SaleOrderDetailRefreshAction(SaleOrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SaleOrderDetailActivity.reload(this.activity);
        return Unit.INSTANCE;
    }
}
