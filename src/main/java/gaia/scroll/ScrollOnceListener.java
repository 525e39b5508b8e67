/*
 * Scroll listener that waits for its RecyclerView to become idle. Then, if once is set, it asks
 * ScrollHelper.scrollToPosition for the stored position and removes the listener held in
 * ScrollHelper.pendingListener at that moment.
 */
package gaia.scroll;

import android.support.v7.widget.RecyclerView;

final class ScrollOnceListener extends RecyclerView.OnScrollListener {

    private boolean once;
    private int position;

    ScrollOnceListener(boolean once, int position) {
        this.once = once;
        this.position = position;
    }

    @Override public final void onScrollStateChanged(RecyclerView rv, int newState) {
        super.onScrollStateChanged(rv, newState);
        // Dragging and settling states are ignored; only the return to idle triggers anything.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (once) {
                ScrollHelper.scrollToPosition(rv, position);
                rv.removeOnScrollListener(ScrollHelper.pendingListener);
            }
        }
    }
}
