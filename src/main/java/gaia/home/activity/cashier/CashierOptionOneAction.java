/*
 * Records the analytics event "sytcz_1" when the first cashier option is invoked, then passes the
 * activity and option index 0 to h.b and returns Unit.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CashierOptionOneAction extends Lambda implements Function0 {
    private CashierHomeActivity activity;

    CashierOptionOneAction(CashierHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MobclickAgent.onEvent((Context)CashierHomeActivity.getBaseActivity(this.activity), "sytcz_1");
        // Index 0 is the only difference in behaviour from CashierOptionTwoAction, which passes 1
        // with its own event id.
        android.support.constraint.a.a.h.b((Context)this.activity, 0);
        return Unit.INSTANCE;
    }
}
