/*
 * Ignores its arguments and finishes the given OrderDetailActivity whenever it is called.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class OrderFinishCallback implements Callback {
    private final OrderDetailActivity activity;

    OrderFinishCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.finish();
    }
}
