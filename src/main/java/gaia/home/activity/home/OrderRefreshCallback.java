/*
 * Ignores its arguments and reloads the order detail by calling the activity's loadData each time
 * it runs.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class OrderRefreshCallback implements Callback {
    private final OrderDetailActivity activity;

    OrderRefreshCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.loadData();
    }
}
