/*
 * Draws an icon that spins. start runs an endlessly repeating linear ValueAnimator from 0 to 360
 * degrees, one turn every 2.5 seconds. Each animator update goes through setAngle, which stores
 * the angle and asks the host callback to redraw; draw then rotates the canvas about the bounds
 * centre before drawing the icon. As a Drawable.Callback, it turns invalidation of another
 * drawable into its own invalidateSelf. The animator is built on the first start and reused by
 * later ones. stop cancels it on the main looper.
 */
package gaia.store.pulltorefresh;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import gaia.util.DisplayUtils;

public final class SpinnerDrawable extends Drawable implements Animatable, Drawable.Callback {
    private Drawable icon = android.support.constraint.a.a.h.a(2131165369, new float[0]);
    private float angle;
    private ValueAnimator animator;
    private ValueAnimator.AnimatorUpdateListener updateListener = animation -> setAngle((Float) animation.getAnimatedValue());

    public static SpinnerDrawable create() {
        SpinnerDrawable drawable = new SpinnerDrawable();
        // A 24 dp square; density 3 gives bounds of 72 by 72 pixels.
        int size = (int) (24.0F * DisplayUtils.getDensity());
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    public final void setAngle(float angle) {
        this.angle = angle;
        // Redrawing goes through the host callback, so without a host the angle is stored but
        // nothing is redrawn.
        Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    public final void draw(Canvas canvas) {
        // Rotation pivots on this drawable's bounds centre, and the icon is re-bounded to the same
        // 24 dp square on every frame.
        canvas.rotate(this.angle, getBounds().centerX(), getBounds().centerY());
        int size = (int) (24.0F * DisplayUtils.getDensity());
        this.icon.setBounds(0, 0, size, size);
        this.icon.draw(canvas);
    }

    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    public final void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    public final boolean isRunning() {
        // False until start has created the animator.
        return this.animator != null && this.animator.isRunning();
    }

    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    public final void setAlpha(int alpha) {
    }

    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final void start() {
        // Later calls reuse the animator built on the first start instead of configuring a new
        // one.
        if (this.animator != null) {
            this.animator.start();
            return;
        }
        this.animator = new ValueAnimator();
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
        this.animator.setDuration(2500);
        this.animator.setFloatValues(0f, 360f);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(updateListener);
        this.animator.start();
    }

    /**
     * Cancels the running animator. ValueAnimator.cancel() needs a Looper thread, so off the main
     * thread the cancel is posted to the main looper instead.
     */
    public final void stop() {
        ValueAnimator animator = this.animator;
        if (animator == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            animator.cancel();
        } else {
            new Handler(Looper.getMainLooper()).post(animator::cancel);
        }
    }

    public final void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
