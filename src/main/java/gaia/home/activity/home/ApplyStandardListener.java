/*
 * Callback that ignores its arguments and asks its standard holder to decrease, passing the
 * freight car activity it was built with.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class ApplyStandardListener implements Callback {
    private final FreightCarActivity.StandardHolder holder;
    private final FreightCarActivity activity;

    ApplyStandardListener(FreightCarActivity.StandardHolder holder, FreightCarActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void accept(Object ...args) {
        holder.decrease(activity);
    }
}
