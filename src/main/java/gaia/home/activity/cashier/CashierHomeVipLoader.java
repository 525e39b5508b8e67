package gaia.home.activity.cashier;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import gaia.home.VipManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * When invoked, it records the "sytcz_3" analytics event and then starts the VipManager load. The
 * resulting VIPBean is handed to CashierVipBindAction.
 */
final class CashierHomeVipLoader extends Lambda implements Function0 {
    final CashierHomeActivity activity;

    CashierHomeVipLoader(CashierHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MobclickAgent.onEvent((Context) CashierHomeActivity.getBaseActivity(activity), "sytcz_3");
        VipManager.getVipManager().load(true).callback((Function1) (new CashierVipBindAction(this))).start((Context) activity);
        return Unit.INSTANCE;
    }
}
