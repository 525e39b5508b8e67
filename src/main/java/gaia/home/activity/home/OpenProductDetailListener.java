/*
 * Callback that ignores its arguments and opens the product detail screen from the freight car
 * activity, using the holder's product key.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class OpenProductDetailListener implements Callback {
    final private FreightCarActivity.FreightCarHolder holder;

    OpenProductDetailListener(FreightCarActivity.FreightCarHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object ...args) {
        FreightCarActivity.FreightCarHolder h = holder;
        ProductDetailActivity.Companion.start(h.activity, h.product.key);
    }
}
