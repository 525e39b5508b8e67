/*
 * Kotlin no-argument lambda that records an analytics event and opens the VIP manager with
 * verification required. When a VIP is chosen, CashierVipBindAction receives it and shows it on
 * the cashier home screen.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import gaia.home.VipHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashierHomeVipLoader extends Lambda implements Function0 {
    /**
     * Package-visible so that CashierVipBindAction can reach the activity through its owner.
     */
    final CashierHomeActivity activity;

    CashierHomeVipLoader(CashierHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MobclickAgent.onEvent((Context) CashierHomeActivity.getBaseActivity(activity), "sytcz_3");
        VipHolder.getVipManager().requireVerify(true).setOnSuccess((Function1) (new CashierVipBindAction(this))).show((Context) activity);
        return Unit.INSTANCE;
    }
}
