/*
 * Callback that ignores its values and finishes the held FreightCarActivity whenever it is
 * invoked.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class FinishCarCallback implements Callback {
    private final FreightCarActivity activity;

    FinishCarCallback(FreightCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        activity.finish();
    }
}
