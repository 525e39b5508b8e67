package gaia.store.pulltorefresh;

import c.i;
import c.b.a.a_2;

/**
 * A null callback makes every refresh a no-op.
 */
final class CallbackRefreshListener implements RefreshListener {
    private a_2<i> callback;

    CallbackRefreshListener(int[] colors, a_2<i> callback) {
        this.callback = callback;
    }

    @Override
    public void onRefresh() {
        if (callback != null) {
            callback.a();
        }
    }
}
