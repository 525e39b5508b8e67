/*
 * Callback that sends the holder's product key, standard id and current quantity to
 * FreightCarActivity.updateCartItem, with 1 as the last argument.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class UpdateCartNumListener implements Callback {
    private final FreightCarActivity.StandardHolder holder;
    private final FreightCarActivity activity;

    UpdateCartNumListener(FreightCarActivity.StandardHolder holder, FreightCarActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void accept(Object ...args) {
        FreightCarActivity.StandardHolder h = holder;

        FreightCarActivity.updateCartItem(activity, h.product.key, h.standard.id, h.standard.num, 1);
    }
}
