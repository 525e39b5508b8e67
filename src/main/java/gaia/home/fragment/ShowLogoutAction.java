/*
 * Kotlin no-argument action that passes the mine fragment's current activity to h.f. The activity
 * is not checked, so a detached fragment passes null.
 */
package gaia.home.fragment;

import android.support.v4.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowLogoutAction extends Lambda<Unit> implements Function0<Unit> {

    private MineFragment fragment;

    ShowLogoutAction(MineFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        FragmentActivity activity = fragment.getActivity();
        android.support.constraint.a.a.h.f(activity);
        return Unit.INSTANCE;
    }
}
