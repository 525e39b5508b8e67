/*
 * Click listener that forwards any click to openStepTwo on the StoreSettingActivity given at
 * construction.
 */
package gaia.home.activity.home;

import android.view.View;

final class StoreSettingCacheClickListener implements View.OnClickListener {

    private final StoreSettingActivity activity;

    StoreSettingCacheClickListener(StoreSettingActivity storeSettingActivity) {
        this.activity = storeSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openStepTwo();
    }
}
