/*
 * Confirm handler for the VIP deletion dialog: ignoring its arguments, it calls
 * AddVipActivity.deleteVip with the holder's activity and that activity's current VIP bean.
 */
package gaia.home.activity.cashier;

import gaia.util.Callback;

final class DeleteVipConfirmListener<T> implements Callback<Object> {
    private DeleteVipDialogAction holder;

    DeleteVipConfirmListener(DeleteVipDialogAction holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        AddVipActivity.deleteVip(this.holder.activity, this.holder.activity.getVipBean());
    }
}
