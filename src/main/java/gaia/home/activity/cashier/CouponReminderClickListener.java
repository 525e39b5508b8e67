/*
 * Click listener that dismisses the coupon reminder: it sets the activity's reminder flag to
 * false, hides the reminder row, and writes false to preferences under the coupon reminder key.
 */
package gaia.home.activity.cashier;

import android.view.View;
import android.widget.RelativeLayout;

import gaia.reminder.ReminderTypes;
import gaia.store.R;
import gaia.util.PrefsUtils;

final class CouponReminderClickListener implements View.OnClickListener {
  private AddCouponActivity activity;

  CouponReminderClickListener(AddCouponActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    AddCouponActivity.setReminderEnabled$p(activity, Boolean.valueOf(false));
    ((RelativeLayout) activity.findViewCached(R.id.reminder)).setVisibility(View.GONE);
    PrefsUtils.INSTANCE.putBoolean(activity, ReminderTypes.getCouponReminder(), false);
  }
}
