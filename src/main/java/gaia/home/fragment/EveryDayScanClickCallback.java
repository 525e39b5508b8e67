/*
 * Click callback that ignores the clicked views. It passes the DailyFragment's activity,
 * unchecked, together with the EveryDayScanActivity class to h.a.
 */
package gaia.home.fragment;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.view.View;

import gaia.home.activity.home.EveryDayScanActivity;
import gaia.util.Callback;

final class EveryDayScanClickCallback<T> implements Callback<View> {
    private DailyFragment fragment;

    EveryDayScanClickCallback(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(View[] args) {
        h.a((Context) this.fragment.getActivity(), EveryDayScanActivity.class);
    }
}
