/*
 * Opens ProductDetailActivity for a clicked product; the arguments must be a ProductDetail array,
 * and the key of its first element names the product to show.
 */
package gaia.home.activity.home;

import gaia.home.bean.ProductDetail;
import gaia.util.Callback;

final class ProductClickCallback implements Callback {
    private final OrderDetailRequest request;

    ProductClickCallback(OrderDetailRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Object[] objects) {
        ProductDetailActivity.Companion.start(
                request.activity,
                ((ProductDetail[]) objects)[0].key);
    }
}
