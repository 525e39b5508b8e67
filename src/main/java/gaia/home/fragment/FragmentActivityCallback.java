/*
 * A view callback that ignores its arguments and, when accepted, passes the activity hosting the
 * held DailyFragment to h.d.
 */
package gaia.home.fragment;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.view.View;

import gaia.util.Callback;

final class FragmentActivityCallback<T> implements Callback<View> {
    private DailyFragment fragment;

    FragmentActivityCallback(DailyFragment dailyFragment) {
        this.fragment = dailyFragment;
    }

    @Override
    public final void accept(View... args) {
        h.d((Context) this.fragment.getActivity());
    }
}
