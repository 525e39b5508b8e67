package gaia.home.activity.cashier;

import c.Unit;
import c.b.a.Function0;
import c.b.b.Lambda;

final class FinishActivityAction2 extends Lambda implements Function0 {
    private AddVipActivity activity;

    FinishActivityAction2(AddVipActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only finishes the activity; the returned Unit satisfies the Function0 contract.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
