/*
 * Callback that ignores the views it receives and passes its DailyFragment's activity and the
 * EveryDayScanActivity class to h.a.
 */
package gaia.home.fragment;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.view.View;

import gaia.home.activity.home.EveryDayScanActivity;
import gaia.util.Callback;

final class StartScanActivityListener implements Callback<View> {
    private DailyFragment fragment;

    StartScanActivityListener(DailyFragment _fragment) {
        super();
        fragment = _fragment;
    }

    @Override public final void accept(View... args) {
        h.a((Context) fragment.getActivity(), EveryDayScanActivity.class);
    }
}
