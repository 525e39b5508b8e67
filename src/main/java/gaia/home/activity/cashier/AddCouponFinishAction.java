/*
 * Kotlin no-argument callback that closes the held AddCouponActivity by calling finish, then
 * returns Unit because Function0 callers expect a value.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddCouponFinishAction extends Lambda implements Function0 {
    private AddCouponActivity activity;
    AddCouponFinishAction(AddCouponActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
