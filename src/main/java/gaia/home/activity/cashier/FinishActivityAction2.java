/*
 * Zero-argument callback that finishes the AddVipActivity it was built with and returns Unit.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction2 extends Lambda implements Function0 {
    private AddVipActivity activity;

    FinishActivityAction2(AddVipActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
