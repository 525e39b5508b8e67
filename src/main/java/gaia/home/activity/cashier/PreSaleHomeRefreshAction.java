package gaia.home.activity.cashier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin no-argument callback, arity 0, that saves the pre-sale basket of the screen it holds.
 */
final class PreSaleHomeRefreshAction extends Lambda implements Function0 {
    private PreSaleHomeActivity activity;
    PreSaleHomeRefreshAction(PreSaleHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns Unit because Function0 must yield a value, even though the callback produces none.
     */
    @Override
    public final Object invoke() {
        PreSaleHomeActivity.sendPreSaleSave(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
