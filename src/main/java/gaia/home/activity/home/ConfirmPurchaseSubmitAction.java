/*
 * Kotlin no-argument lambda whose invocation calls ConfirmPurchaseActivity.refreshPurchase on the
 * held activity and returns Unit.
 */
package gaia.home.activity.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmPurchaseSubmitAction extends Lambda implements Function0 {
    private ConfirmPurchaseActivity activity;

    ConfirmPurchaseSubmitAction(ConfirmPurchaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ConfirmPurchaseActivity.refreshPurchase(activity);
        return Unit.INSTANCE;
    }
}
