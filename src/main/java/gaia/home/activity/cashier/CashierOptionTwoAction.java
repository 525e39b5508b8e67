/*
 * Records the analytics event "sytcz_2" when the second cashier option is invoked, then passes the
 * activity and option index 1 to h.b and returns Unit.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CashierOptionTwoAction extends Lambda implements Function0 {
    private CashierHomeActivity activity;

    CashierOptionTwoAction(CashierHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MobclickAgent.onEvent((Context) CashierHomeActivity.getBaseActivity(this.activity), "sytcz_2");
        // Index 1 is the only difference in behaviour from CashierOptionOneAction, which passes 0
        // with its own event id.
        android.support.constraint.a.a.h.b((Context)this.activity, 1);
        return Unit.INSTANCE;
    }
}
