/*
 * Callback that ignores its values and submits the cart order through
 * FreightCarActivity.submitOrder on each invocation.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class CarRefreshCallback implements Callback {
    private final FreightCarActivity activity;

    CarRefreshCallback(FreightCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        activity.submitOrder();
    }
}
