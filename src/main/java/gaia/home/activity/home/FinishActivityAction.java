/*
 * Kotlin no-argument lambda that finishes the held ConfirmPurchaseActivity when invoked and
 * returns Unit, so it can be passed where a Function0 is expected.
 */
package gaia.home.activity.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda implements Function0 {
    private ConfirmPurchaseActivity activity;

    FinishActivityAction(ConfirmPurchaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
