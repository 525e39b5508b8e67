/*
 * Right-button action of the success row: it starts PurchaseOrderListActivity with the adapter's
 * activity context, then finishes that activity.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class PurchaseListClickListener implements Callback {
    private final SuccessViewHolder holder;

    PurchaseListClickListener(SuccessViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] values) {
        // 查看进货单，跳转到采购单列表
        SuccessViewHolder holder = this.holder;
        PurchaseOrderListActivity.start(holder.adapter.activity.current);
        holder.adapter.activity.finish();
    }
}
