/*
 * Kotlin no-argument function object that finishes the recharge activity when invoked and returns
 * Unit, for callers that expect a Function0.
 */
package gaia.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RechargeCloseCallback extends Lambda implements Function0 {
    private RechargeActivity activity;

    RechargeCloseCallback(RechargeActivity activity) {
        // Arity 0 given to Lambda matches the Function0 interface.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
