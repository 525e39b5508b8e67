/*
 * Kotlin no-argument lambda for the confirm-purchase next step: it logs the analytics event
 * "jhlc_5" through MobclickAgent, then submits the order via ConfirmPurchaseActivity.submitOrder
 * and returns Unit.
 */
package gaia.home.activity.home;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClickNextAction extends Lambda implements Function0 {
    private ConfirmPurchaseActivity activity;

    ClickNextAction(ConfirmPurchaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MobclickAgent.onEvent((Context) ConfirmPurchaseActivity.getActivity(activity), "jhlc_5");
        ConfirmPurchaseActivity.submitOrder(activity);
        return Unit.INSTANCE;
    }
}
