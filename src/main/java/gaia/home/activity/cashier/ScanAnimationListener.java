/*
 * An animator listener for the scan activity that acts only when an animation ends: it clears the
 * views inside the rl layout and calls refreshBadge. The other three callbacks only check that the
 * animator is non-null.
 */
package gaia.home.activity.cashier;

import android.animation.Animator;
import android.widget.RelativeLayout;

import gaia.store.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScanAnimationListener implements Animator.AnimatorListener {
    private CashierScanActivity activity;

    ScanAnimationListener(CashierScanActivity cashierScanActivity) {
        this.activity = cashierScanActivity;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
        ((RelativeLayout) this.activity.findViewById(R.id.rl)).removeAllViews();
        CashierScanActivity.refreshBadge(this.activity);
    }
}
