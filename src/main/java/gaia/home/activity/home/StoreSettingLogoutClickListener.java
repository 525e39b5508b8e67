/*
 * Click listener that forwards any click to openStepThree on the StoreSettingActivity given at
 * construction.
 */
package gaia.home.activity.home;

import android.view.View;

final class StoreSettingLogoutClickListener implements View.OnClickListener {

    private final StoreSettingActivity activity;

    StoreSettingLogoutClickListener(StoreSettingActivity storeSettingActivity) {
        this.activity = storeSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openStepThree();
    }
}
