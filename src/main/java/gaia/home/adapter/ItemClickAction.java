/*
 * Click action for an order item row. It reads the holder's item and handler when the click
 * happens, so a recycled row reports the item it is bound to now and not the one it had when the
 * listener was set.
 */
package gaia.home.adapter;

import gaia.home.adapter.OrderItemAdapter.OrderItemHolder;
import gaia.home.bean.OrderBean.OrderItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemClickAction extends Lambda implements Function0 {
    private OrderItemHolder holder;

    ItemClickAction(OrderItemHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Unit invoke() {

        OrderItemBean orderItemBean = holder.getItem();

        // A row with no bound item, or a holder with no handler, ignores the click.
        if (orderItemBean != null) {

            Function1<OrderItemBean, Unit> consumer = holder.getOnItemClick();
            if (consumer != null) {
                consumer.invoke(orderItemBean);
            }
        }

        return Unit.INSTANCE;

    }
}
