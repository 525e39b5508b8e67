/*
 * Callback that ignores its values and reloads the cart by calling loadCart on the held
 * FreightCarActivity.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class CarReloadCallback implements Callback {
    private final FreightCarActivity activity;

    CarReloadCallback(FreightCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        activity.loadCart();
    }
}
