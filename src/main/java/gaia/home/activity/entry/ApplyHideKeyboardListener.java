/*
 * Wraps a view callback that, when fired, passes the activity obtained through
 * StoreApplyActivity.getActivity and false to h.a, ignoring the clicked views.
 */
package gaia.home.activity.entry;

import android.app.Activity;
import android.view.View;

import gaia.util.Callback;

final class ApplyHideKeyboardListener implements Callback<View> {
    private StoreApplyActivity activity;
    ApplyHideKeyboardListener(StoreApplyActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(View... o) {
        android.support.constraint.a.a.h.a((Activity) StoreApplyActivity.getActivity(this.activity), false);
    }
}
