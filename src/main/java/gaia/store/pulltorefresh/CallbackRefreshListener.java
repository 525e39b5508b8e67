/*
 * Adapts a Kotlin Function0 to RefreshListener: each onRefresh invokes the callback if it is
 * non-null and discards its result.
 */
package gaia.store.pulltorefresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class CallbackRefreshListener implements RefreshListener {
    private Function0<?> callback;

    CallbackRefreshListener(int[] colors, Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public void onRefresh() {
        if (callback != null) {
            callback.invoke();
        }
    }
}
