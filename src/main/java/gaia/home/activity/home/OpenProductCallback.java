/*
 * Opens the product detail screen for one product from the message board header. The holder's
 * activity is used as the starting context and the product's key as the identifier, and call
 * arguments are ignored.
 */
package gaia.home.activity.home;

import gaia.home.bean.ProductDetail;
import gaia.util.Callback;

final class OpenProductCallback implements Callback {
    private final MessageBoardActivity.HeaderHolder holder;
    private final ProductDetail product;

    OpenProductCallback(MessageBoardActivity.HeaderHolder holder, ProductDetail product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void accept(Object[] args) {
        ProductDetailActivity.launcher.start(holder.activity, product.key);
    }
}
