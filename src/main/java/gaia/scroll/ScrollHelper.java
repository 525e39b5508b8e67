/*
 * Holds a fixed set of scroll settings (uri, start and end positions, smooth flag and limit) and
 * provides static helpers that move a RecyclerView to a position. When the view is still moving,
 * or the target lies past the visible children, scrollAndListen installs a ScrollOnceListener.
 * That listener calls scrollToPosition again once scrolling stops. At most one such pending
 * listener is tracked, through pendingListener and a weak reference to its view.
 */
package gaia.scroll;

import android.net.Uri;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class ScrollHelper {

    private final Uri uri;
    private final int startPosition;
    private final int endPosition;
    private final boolean smooth;
    private final int limit;

    public ScrollHelper(Uri uri, int start, int end, boolean smooth, int limit) {
        this.uri = (Uri) h.a(uri);
        startPosition = start;
        endPosition = end;
        this.smooth = smooth;
        this.limit = limit;
    }

    /**
     * An idle list jumps straight to the top. A moving list only gets a listener, and the jump to
     * 0 happens when it settles.
     */
    public static void scrollToTop(RecyclerView recyclerView) {
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.scrollToPosition(0);
        } else {
            scrollAndListen(recyclerView, 0, true);
        }
    }

    /**
     * first and last are the layout positions of the first and last attached children; they pick
     * one of three moves.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        int first = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int last = recyclerView.getChildLayoutPosition(
                recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Above the visible range: jump without animation.
        if (position < first) {
            recyclerView.scrollToPosition(position);
        } else if (position <= last) {
            int i = position - first;
            if ((i >= 0) && (i < recyclerView.getChildCount())) {
                int distance = recyclerView.getChildAt(i).getTop();
                recyclerView.smoothScrollBy(0, distance);
            }
        } else {
            // Below the range: start a smooth scroll and listen, so the position is asked for
            // again when scrolling stops.
            recyclerView.smoothScrollToPosition(position);
            scrollAndListen(recyclerView, position, true);
        }
    }

    // Replaces the pending listener so the target is scrolled to again once the current scroll settles.
    private static void scrollAndListen(final RecyclerView rv, final int position, boolean once) {
        // The previous listener may be attached to another view; removing it there keeps a single
        // pending listener.
        RecyclerView previous = pendingView == null ? null : pendingView.get();
        if (previous != null) {
            previous.removeOnScrollListener(pendingListener);
        }
        rv.removeOnScrollListener(pendingListener);
        pendingListener = new ScrollOnceListener(true, position);
        rv.addOnScrollListener(pendingListener);
        // Weak, so a pending listener does not keep a discarded RecyclerView in memory.
        pendingView = new WeakReference<>(rv);
    }

    /**
     * One listener is shared by every RecyclerView. It is removed from the view it was last
     * attached to before being replaced.
     */
    static RecyclerView.OnScrollListener pendingListener;

    private static WeakReference<RecyclerView> pendingView;

    public Uri getUri() {
        return uri;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public boolean isSmooth() {
        return smooth;
    }

    public int getLimit() {
        return limit;
    }

}
