/*
 * Confirm action for the dialog that CashierPrePayRequest opens. It finishes that request's
 * activity, reaching it through the request's package-visible field, and returns Unit.
 */
package gaia.home.activity.cashier;

import gaia.home.response.WXPayRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CashierPrePayFinishAction extends Lambda implements Function0 {
    private CashierPrePayRequest owner;

    CashierPrePayFinishAction(CashierPrePayRequest owner, WXPayRes res) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.owner.activity.finish();
        return Unit.INSTANCE;
    }
}
