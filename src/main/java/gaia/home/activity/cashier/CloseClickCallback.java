package gaia.home.activity.cashier;

import c.Unit;
import c.b.a.Function0;
import c.b.b.Lambda;

/**
 * No-argument callback that closes the cashier screen; it always returns Unit.
 */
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
