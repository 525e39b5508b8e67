/*
 * Kotlin no-argument action on the mine fragment. It passes the hosting activity and
 * FeedBackActivity's class to h.a, and does nothing when the fragment has no activity.
 */
package gaia.home.fragment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import gaia.home.activity.home.FeedBackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenFeedBackAction extends Lambda<Unit> implements Function0<Unit> {

    private MineFragment fragment;

    OpenFeedBackAction(MineFragment fragment) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            android.support.constraint.a.a.h.a((Context) activity, FeedBackActivity.class);
        }
        return Unit.INSTANCE;
    }
}
