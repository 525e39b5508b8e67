/*
 * When invoked, logs the analytics event "sytcz_4" against the activity's base activity and then
 * starts checkout through the activity, so the event is recorded before checkout begins.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackCashierAction extends Lambda implements Function0 {

    private CashierHomeActivity activity;

    TrackCashierAction(CashierHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke(){
        MobclickAgent.onEvent((Context) CashierHomeActivity.getBaseActivity(activity), "sytcz_4");
        CashierHomeActivity.checkout(this.activity);
        return Unit.INSTANCE;
    }
}
