/*
 * Retry callback for the failed-switch dialog that calls StoreCenterActivity.selectStore again
 * with the failed request's position and store id.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class StoreCenterSwitchRetryListener<T> implements Callback<Object> {
    private StoreCenterSwitchRequest parent;
    StoreCenterSwitchRetryListener(StoreCenterSwitchRequest parent) {
        this.parent = parent;
    }
    @Override
    public final void accept(Object... o) {
        StoreCenterActivity.selectStore(this.parent.activity, this.parent.position, this.parent.storeId);
    }
}
