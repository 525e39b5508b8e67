/*
 * No-argument function that, when invoked, finishes the cashier activity it was built with and
 * returns Unit, as Function0 requires.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseClickCallback extends Lambda implements Function0 {

    private CashierHomeActivity activity;

    CloseClickCallback(CashierHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke(){
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
