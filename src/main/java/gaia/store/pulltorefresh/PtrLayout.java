/*
 * Vertical container that turns overscroll of its single content child into pull-to-refresh. It
 * acts as a nested scrolling parent to that child and as a nested scrolling child of its own
 * ancestors. onNestedPreScroll and onNestedScroll move a raw offset, and scrollTo halves and
 * clamps that offset into the real scroll. A header placed above the content is revealed as y goes
 * negative and receives pull fractions while the layout is idle. Releasing far enough calls
 * refresh, which holds the header in view and notifies the header and the listener; finishRefresh
 * slides it back. setHeader and setRefreshListener must be called before refresh, and the layout
 * must be inflated with exactly one child.
 */
package gaia.store.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import gaia.util.DisplayUtils;

public class PtrLayout extends LinearLayout implements NestedScrollingChild, NestedScrollingParent {
    /**
     * Reused buffer for what our own nested parent consumes in onNestedPreScroll, so no array is
     * allocated per scroll event.
     */
    private final int[] scrollConsumed = new int[2];
    /**
     * Receives the window offset change our nested parent reports in onNestedScroll; its y is
     * added to the overscroll that starts a pull.
     */
    private final int[] scrollOffset = new int[2];

    private int state = 0; //0 无状态，1开始刷新，2刷新完成

    /**
     * The current settle animation; animateScroll cancels it before starting another, so two
     * animations never fight over the scroll position.
     */
    private ValueAnimator animator;
    private NestedScrollingParentHelper parentHelper = null;
    private NestedScrollingChildHelper childHelper;
    /**
     * Raw drag distance in child scroll units, kept at twice scrollY because scrollTo halves its
     * input; negative means pulled down toward the header.
     */
    private int nestedOffsetY = 0;
    /**
     * The view's real vertical scroll in pixels; scrollTo keeps it between minus twice
     * headerHeight and twice footerHeight.
     */
    private int scrollY = 0;

    private PtrHandler header;
    /**
     * Default until setHeader replaces it; it is also the release threshold and the denominator of
     * the pull fraction.
     */
    private int headerHeight = DisplayUtils.dpToPx(100.0F);
    /**
     * Used only to cap upward overscroll, at twice this value.
     */
    private int footerHeight = DisplayUtils.dpToPx(100.0F);
    private RefreshListener refreshListener;

    public PtrLayout(Context context) {
        super(context);
    }

    public PtrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PtrLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Takes the start offset as y[0] and the end offset as y[1]. Each update calls the superclass
     * scrollTo directly, which skips halving, clamping and onPull. Each update also keeps
     * nestedOffsetY at double the value, so a later drag resumes from the animated position. When
     * the two ends are equal, the method returns after cancelling any earlier animation.
     */
    private void animateScroll(int... y) {
        if (animator != null) {
            animator.cancel();
        }

        if (y[0] == y[1]) {
            return;
        }

        animator = ValueAnimator.ofInt(y[0], y[1]);
        animator.setDuration(250);
        animator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) it -> {
            int value = (int) it.getAnimatedValue();
            PtrLayout.super.scrollTo(0, value);
            scrollY = value;
            nestedOffsetY = scrollY << 1;
        });
        animator.start();
    }

    /**
     * 让列表主动刷新，并触发回调
     */
    public final void refresh() {
        // Re-animating while a refresh is running is harmless, but the header and listener are
        // notified only on entry to state 1. Both must already be set, because they are called
        // directly.
        animateScroll(scrollY, -headerHeight);
        if (state != 1) {
            state = 1;
            header.onRefreshStart();
            refreshListener.onRefresh();
        }
    }

    /**
     * The header is added at index 0 with a top margin of minus its height, so it sits just above
     * the content, hidden until the layout scrolls to a negative y.
     */
    public final void setHeader(View view, int height) {
        if (!(view instanceof PtrHandler)) {
            throw new IllegalStateException("HeaderView must be PtrHandler");
        }
        header = (PtrHandler) view;
        headerHeight = height;
        LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        mLayoutParams.topMargin = -height;
        addView(view, 0, mLayoutParams);
    }

    public final void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public final void refreshComplete() {
        finishRefresh();
    }

    /**
     * Setting state 2 first silences onPull while the header slides away. onRefreshComplete fires
     * only if the header was showing when this was called.
     */
    public final void finishRefresh() {
        state = 2;
        animateScroll(scrollY, 0);
        if (scrollY < 0 && header != null) {
            header.onRefreshComplete();
        }
    }
    /* NestedScrollingChild Start */
    public boolean dispatchNestedFling(float velocityX, float velocityY,
                                       boolean consumed) {
        // These delegates and getNestedScrollAxes rely on helpers that exist only after
        // onFinishInflate has run.
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy,
                                           int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
                                        int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    /* NestedScrollingChild End */

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Vertical orientation stacks the header added by setHeader above the content child.
        setOrientation(VERTICAL);

        // Both nested-scrolling helpers are created here, so every nested-scrolling call needs
        // inflation to have finished first.
        parentHelper = new NestedScrollingParentHelper(this);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);

        ViewCompat.setChildrenDrawingOrderEnabled(this, true);
        //待LayoutInflater布局后检测子控件数量
        if (getChildCount() != 1) {
            throw new IllegalStateException("xml配置的子控件数必须等于1");
        }
    }

    public boolean onNestedFling(View target, float velocityX,
                                 float velocityY, boolean consumed) {

        // Flings are neither consumed nor forwarded; this layout reacts only to drag distances.
        return false;
    }

    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {

        return false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // While the layout is displaced, it takes the child's drag first. Movement that keeps
        // nestedOffsetY on the same side of zero is consumed whole; movement that crosses zero is
        // consumed only up to zero. Example: offset 40 and dy -100 give -60, so consumed is -100 -
        // (-60) = -40, the offset resets to 0, and -60 is left for the child.
        if (nestedOffsetY > 0 && nestedOffsetY + dy > 0) {
            nestedOffsetY += dy;
            consumed[1] = dy;
        } else if (nestedOffsetY > 0 && nestedOffsetY + dy < 0) {
            nestedOffsetY += dy;
            consumed[1] = dy - nestedOffsetY;
            nestedOffsetY = 0;
        } else if (nestedOffsetY < 0 && nestedOffsetY + dy < 0) {
            nestedOffsetY += dy;
            consumed[1] = dy;
        } else if (nestedOffsetY < 0 && nestedOffsetY + dy > 0) {
            nestedOffsetY += dy;
            consumed[1] = dy - nestedOffsetY;
            nestedOffsetY = 0;
        } else {
            // Reached with no offset, or with a dy that cancels it exactly; the offset is cleared
            // and consumed[1] is left as the caller passed it.
            nestedOffsetY = 0;
        }
        scrollTo(0, nestedOffsetY);

        // Now let our nested parent consume the leftovers
        final int[] parentConsumed = scrollConsumed;
        // Whatever our parent takes is added, so the child sees the combined consumption.
        if (dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null)) {
            consumed[0] += parentConsumed[0];
            consumed[1] += parentConsumed[1];
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, scrollOffset);
        // A pull starts only from rest. Once the child reaches an edge and leaves dy unconsumed,
        // that remainder plus our parent's window shift becomes the offset. Example: dyUnconsumed
        // -30 with a zero shift gives nestedOffsetY -30 and a real scroll of -15 pixels.
        if (nestedOffsetY == 0 && dyUnconsumed != 0) {
            nestedOffsetY += (dyUnconsumed + scrollOffset[1]);
            scrollTo(0, nestedOffsetY);
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
        startNestedScroll(axes & ViewCompat.SCROLL_AXIS_VERTICAL);

        // A drag that begins while the header is still displaced keeps the current state, so
        // onPull stays silent during a running or finishing refresh.
        if (nestedOffsetY == 0)
            state = 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Accepts only vertical nested scrolls, and none while the layout is disabled.
        return isEnabled() && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);
        childHelper.onStopNestedScroll(target);

        // Because scrollTo halves the drag, the child must be overscrolled by twice headerHeight
        // before a release triggers refresh; anything less settles back to 0.
        if (refreshListener != null && -scrollY >= headerHeight) {
            refresh();
        } else {
            animateScroll(scrollY, 0);
        }
    }

    public void scrollTo(int x, int y) {
        y /= 2; //布局容器显示的比实际移动要快

        // Clamps the scroll to at most twice headerHeight above and twice footerHeight below.
        // Example with headerHeight 275: raw -1200 halves to -600, which is past -550, so scrollY
        // becomes -550.
        if (y < 0 && -y > headerHeight << 1) { //上移
            scrollY = -headerHeight << 1;
        } else if (y > 0 && y > footerHeight << 1) { //下移
            scrollY = footerHeight << 1;
        } else {
            scrollY = y;
        }
        // Stored in raw units, so the next call halves it back to the same position.
        nestedOffsetY = scrollY << 1;

        super.scrollTo(x, scrollY);

        // Pull progress is reported only in state 0, not while refreshing or finishing.
        if (state != 0)
            return;
        
        if (scrollY < 0) {
            // The fraction of the header revealed, capped at 1. Example with headerHeight 275:
            // scrollY -150 gives 150 / 275, about 0.55, and scrollY -400 gives 1.
            int height = Math.abs(scrollY) > headerHeight ? headerHeight : Math.abs(y);
            float percent = height * 1f / headerHeight;
            if (header != null) {
                header.onPull(percent);
            }
        }

        if (scrollY > 0 && Math.abs(scrollY) <= footerHeight) {

        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }
}
