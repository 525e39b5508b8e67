/*
 * Kotlin one-argument lambda that stores a numeric pay type on CashierPayHomeActivity through
 * setPayType. CashierPayClickListener switches on that type through getPayType.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashierPayTypeAction extends Lambda<Unit> implements Function1<Object, Unit> {
    private CashierPayHomeActivity activity;

    CashierPayTypeAction(CashierPayHomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // The argument must be a Number, or the cast fails; intValue truncates a fractional value.
        int it = ((Number) o).intValue();
        activity.setPayType(it);
        return Unit.INSTANCE;
    }
}
