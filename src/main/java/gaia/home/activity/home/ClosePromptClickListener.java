/*
 * Click handler that closes the freight car reminder through the adapter's activity. It clears the
 * activity's showReminder flag, hides the reminder view and stores false under the freight car
 * reminder preference key.
 */
package gaia.home.activity.home;

import android.view.View;

import gaia.reminder.ReminderTypes;
import gaia.util.PrefsUtils;

final class ClosePromptClickListener implements View.OnClickListener {
    private final FreightCarActivity.ProductAdapter2 adapter;

    ClosePromptClickListener(FreightCarActivity.ProductAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        final FreightCarActivity.ProductAdapter2 a = adapter;

        a.activity.showReminder = false;
        a.activity.reminder.setVisibility(View.GONE);
        PrefsUtils.instance.putBoolean(a.activity, ReminderTypes.INSTANCE.getFreightcarReminder(), false);
    }
}
