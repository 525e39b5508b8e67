/*
 * Callback that opens the freight car screen from the brand screen, ignoring the arguments it
 * receives.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class BrandFreightCarAction implements Callback {

    private final BrandActivity activity;

    BrandFreightCarAction(BrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] o) {
        FreightCarActivity.start(activity);
    }
}
