/*
 * Callback that ignores its values and calls openRecommend on the held FreightCarActivity each
 * time it is invoked.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class CarActionCallback implements Callback {
    private final FreightCarActivity activity;

    CarActionCallback(FreightCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        activity.openRecommend();
    }
}
