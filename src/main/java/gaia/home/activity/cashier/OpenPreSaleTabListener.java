/*
 * One-argument function whose invoke does not read its argument: it passes the cashier activity
 * and PreSaleHomeActivity class to a helper call and returns Unit.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OpenPreSaleTabListener extends Lambda implements Function1 {

    private CashierHomeActivity activity;

    OpenPreSaleTabListener(CashierHomeActivity activity) {
        // super(1) records an arity of one, matching Function1.
        super(1);
        this.activity = activity;

    }

    // opens the pre-sale page for the clicked tab
    @Override
    public final Object invoke(Object tab){
        android.support.constraint.a.a.h.a((Context) activity, PreSaleHomeActivity.class);
        return Unit.INSTANCE;
    }
}
