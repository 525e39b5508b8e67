/*
 * Kotlin one-argument function that receives the entered password and submits a withdrawal of the
 * captured amount through WithdrawActivity.submitWithdraw on the owner adapter's activity.
 */
package gaia.wallet;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WithdrawAmountCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    private WithdrawActivity.WithdrawAdapter owner;
    private String amountText;

    WithdrawAmountCallback(WithdrawActivity.WithdrawAdapter owner, String amountText) {
        super(1);
        this.owner = owner;
        this.amountText = amountText;
    }

    @Override
    public final Unit invoke(Object value) {
        String password = (String) value;
        Intrinsics.checkParameterIsNotNull(password, "it");
        // amountText is parsed only here, so it must be a valid decimal string or new BigDecimal
        // throws NumberFormatException.
        WithdrawActivity.submitWithdraw(owner.getActivity(), new BigDecimal(amountText), password);
        return Unit.INSTANCE;
    }
}
