/*
 * Long-press action for a sale row that shows a confirmation dialog. The dialog's confirm callback
 * is a DeleteConfirmListener holding this action, which uses the adapter and holder kept here to
 * delete the row's sale.
 */
package gaia.home.adapter;

import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteSaleAction extends Lambda implements Function0 {

    final SaleAdapter adapter;
    final SaleAdapter.SaleViewHolder holder;

    @Override
    public final Object invoke() {
        (new ConfirmDialog(this.holder.itemView.getContext())).setContent("请确认删除该商品").setConfirmListener((Callback) (new DeleteConfirmListener(this))).show();
        return Unit.INSTANCE;
    }

    DeleteSaleAction(SaleAdapter adapter, SaleAdapter.SaleViewHolder holder, int position) {
        // Zero arity, matching the no-argument Function0 this action implements.
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }
}
