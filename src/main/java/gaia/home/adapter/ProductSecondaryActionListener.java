/*
 * Callback that ignores its arguments and calls onItemClick on the ProductAdapter holder it was
 * created with.
 */
package gaia.home.adapter;

import gaia.util.Callback;

final class ProductSecondaryActionListener implements Callback {

    ProductSecondaryActionListener(ProductAdapter.ProductHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        this.holder.onItemClick();
    }

    private final ProductAdapter.ProductHolder holder;
}
