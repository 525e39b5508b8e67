/*
 * A no-argument lambda that finishes the PreSaleHomeActivity it was created with and returns Unit,
 * so Kotlin-style callbacks can close that screen.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishPreSaleHomeAction extends Lambda implements Function0 {
    private PreSaleHomeActivity activity;

    FinishPreSaleHomeAction(PreSaleHomeActivity preSaleHomeActivity) {
        super(0);
        this.activity = preSaleHomeActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
