/*
 * Callback that ignores its arguments and calls onNameClick on the ProductAdapter holder it was
 * created with.
 */
package gaia.home.adapter;

import gaia.util.Callback;

final class ProductPrimaryActionListener implements Callback {

    ProductPrimaryActionListener(ProductAdapter.ProductHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        this.holder.onNameClick();
    }

    private final ProductAdapter.ProductHolder holder;
}
