/*
 * Switch listener that shows the logistics price row while the switch is on and hides it with GONE
 * while off; unlike INVISIBLE, GONE frees the row's space, so the views below move up.
 */
package gaia.logistics;

import android.view.View;
import gaia.logistics.widget.SwitchButton;

final class LogisticsPriceSwitchListener implements SwitchButton.OnCheckedChangeListener {

    private final ConfirmDeliverActivity.LogistyHolder holder;

    LogisticsPriceSwitchListener(ConfirmDeliverActivity.LogistyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        if (isChecked) {
            holder.ll_logisticsPrice.setVisibility(View.VISIBLE);
        } else {
            holder.ll_logisticsPrice.setVisibility(View.GONE);
        }
    }
}
