/*
 * Click listener that forwards any click to openStepOne on the StoreSettingActivity given at
 * construction.
 */
package gaia.home.activity.home;

import android.view.View;

final class StoreSettingShareClickListener implements View.OnClickListener {

    private final StoreSettingActivity activity;

    StoreSettingShareClickListener(StoreSettingActivity storeSettingActivity) {
        this.activity = storeSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openStepOne();
    }
}
