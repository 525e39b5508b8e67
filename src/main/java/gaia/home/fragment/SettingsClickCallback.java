/*
 * Click callback that ignores the clicked views and passes the DailyFragment's activity to h.d.
 */
package gaia.home.fragment;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import gaia.util.Callback;
import kotlin.jvm.internal.Intrinsics;

final class SettingsClickCallback<T> implements Callback<View> {
    private DailyFragment fragment;

    SettingsClickCallback(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(View[] args) {
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity; throwNpe then raises a NullPointerException instead
        // of passing null to h.d.
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        h.d((Context) activity);
    }
}
