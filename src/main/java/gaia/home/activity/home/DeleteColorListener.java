/*
 * Confirm callback that asks the activity to update the cart for the holder's product key with
 * that colour's standards list, passing 1 as the last argument.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class DeleteColorListener implements Callback {
    private final FreightCarActivity.ColorHolder holder;

    DeleteColorListener(FreightCarActivity.ColorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object ...args) {
        final FreightCarActivity.ColorHolder h = holder;

        holder.activity.updateCart(h.standards.detail.key, h.standards.colorStandards, 1);
    }
}
