/*
 * Kotlin no-argument function object that finishes the withdraw activity when invoked and returns
 * Unit, so it can be passed wherever a Function0 is expected.
 */
package gaia.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WithdrawCloseCallback extends Lambda implements Function0 {
    private WithdrawActivity activity;

    WithdrawCloseCallback(WithdrawActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
