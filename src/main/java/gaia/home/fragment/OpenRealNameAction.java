/*
 * Kotlin no-argument action that passes the mine fragment's activity and true to h.a. It does
 * nothing when the fragment is not attached to an activity.
 */
package gaia.home.fragment;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenRealNameAction extends Lambda<Unit> implements Function0<Unit> {

    private MineFragment fragment;

    OpenRealNameAction(MineFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The activity is read again after this check, and only a non-null value reaches h.a.
        if (fragment.getActivity() != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                android.support.constraint.a.a.h.a((Activity) activity, true);
            }
        }
        return Unit.INSTANCE;
    }
}
