/*
 * A no-argument lambda that logs an analytics event through MobclickAgent, then shows the shared
 * VIP manager with verification required. A successful pick goes to VipLoadedAction, which reads
 * this object's activity field to update the screen.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import gaia.home.VipHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadVipAction extends Lambda implements Function0 {
    final PreSaleHomeActivity activity;

    LoadVipAction(PreSaleHomeActivity preSaleHomeActivity) {
        super(0);
        this.activity = preSaleHomeActivity;
    }

    @Override
    public final Object invoke() {
        MobclickAgent.onEvent((Context) PreSaleHomeActivity.getCurrent$p(this.activity), "sytcz_3");
        VipHolder.getVipManager().requireVerify(true).setOnSuccess((Function1) new VipLoadedAction(this)).show((Context) this.activity);
        return Unit.INSTANCE;
    }
}
