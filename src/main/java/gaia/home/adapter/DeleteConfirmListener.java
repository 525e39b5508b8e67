/*
 * Runs when the delete confirmation is accepted and removes the row's current sale through
 * SaleAdapter.removeSale.
 */
package gaia.home.adapter;

import gaia.home.bean.SaleData;
import gaia.util.Callback;

final class DeleteConfirmListener implements Callback<Object> {

    private DeleteSaleAction owner;

    @Override
    public final void accept(Object[] args) {
        SaleData sale = this.owner.holder.getSale();
        if (sale != null) {
            SaleAdapter.removeSale(this.owner.adapter, sale);
        }
    }

    DeleteConfirmListener(DeleteSaleAction owner) {
        this.owner = owner;
    }
}
