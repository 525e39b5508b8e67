/*
 * Kotlin no-argument function that, when invoked, calls WithdrawActivity.fetchWithdrawInfo on the
 * held activity and returns Unit.
 */
package gaia.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WithdrawSubmitCallback extends Lambda<Unit> implements Function0<Unit> {
    private WithdrawActivity activity;

    WithdrawSubmitCallback(WithdrawActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        WithdrawActivity.fetchWithdrawInfo(this.activity);
        return Unit.INSTANCE;
    }
}
