/*
 * Click callback that opens PersonalInfoActivity from the store center through its Launcher,
 * ignoring the clicked views.
 */
package gaia.home.activity.entry;

import android.view.View;

import gaia.home.personal.PersonalInfoActivity;
import gaia.util.Callback;

final class StoreCenterPersonalInfoListener<T> implements Callback<View> {
    private StoreCenterActivity activity;
    StoreCenterPersonalInfoListener(StoreCenterActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(View... o) {
        PersonalInfoActivity.Launcher.start(activity);
    }
}
