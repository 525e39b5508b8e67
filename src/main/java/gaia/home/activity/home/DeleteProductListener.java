/*
 * Confirm callback that updates the cart for the holder's product key with a null standards list,
 * unlike the colour variant, which passes one.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class DeleteProductListener implements Callback {
    private final FreightCarActivity.FreightCarHolder holder;

    DeleteProductListener(FreightCarActivity.FreightCarHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object ...args) {
        holder.activity.updateCart(holder.product.key, null, 1);
    }
}
