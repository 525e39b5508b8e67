/*
 * Animation listener for PreSaleSearchActivity. When an animation ends, it empties the screen's
 * R.id.fl container and then updates the count badge. The start, cancel and repeat callbacks do
 * nothing.
 */
package gaia.home.activity.cashier;

import android.animation.Animator;
import android.widget.FrameLayout;

import gaia.store.R;

public final class PreSaleSearchAnimationListener implements Animator.AnimatorListener {
    private PreSaleSearchActivity activity;
    PreSaleSearchAnimationListener(PreSaleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((FrameLayout)this.activity.findCachedView(R.id.fl)).removeAllViews();
        PreSaleSearchActivity.updateCountBadge(this.activity);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
