/*
 * Row click action for SaleOrderAdapter: it passes the holder's current item to the holder's click
 * listener, doing nothing when either is null.
 */
package gaia.home.adapter;

import gaia.home.bean.SaleOrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaleOrderItemClick extends Lambda implements Function0 {
    private SaleOrderAdapter.SaleOrderViewHolder holder;

    SaleOrderItemClick(SaleOrderAdapter.SaleOrderViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Item and listener are both read at click time, so the values from the latest bind are
        // used.
        SaleOrderItem item = this.holder.getItem();
        if (item != null) {
            Function1<SaleOrderItem, Unit> listener = this.holder.getClickListener();
            if (listener != null) {
                listener.invoke(item);
            }
        }
        return Unit.INSTANCE;
    }
}
