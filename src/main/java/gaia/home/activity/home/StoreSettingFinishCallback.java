/*
 * Callback that finishes the store setting activity whenever accept is called and ignores the
 * arguments passed.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class StoreSettingFinishCallback implements Callback {

    private final StoreSettingActivity activity;

    StoreSettingFinishCallback(StoreSettingActivity storeSettingActivity) {
        this.activity = storeSettingActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        this.activity.finish();
    }
}
