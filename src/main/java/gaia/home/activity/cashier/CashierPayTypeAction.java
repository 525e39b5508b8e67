package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashierPayTypeAction extends Lambda implements Function1 {
    private CashierPayHomeActivity activity;

    CashierPayTypeAction(CashierPayHomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Any Number is accepted and truncated to int. A non-Number argument throws
        // ClassCastException.
        int it = ((Number) o).intValue();
        activity.setPayType(it);
        return Unit.INSTANCE;
    }
}
