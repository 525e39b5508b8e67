/*
 * Click action for a simple order item row. It reads the holder's item and handler when the click
 * happens, so a recycled row reports its current item and the adapter's current handler.
 */
package gaia.home.adapter;

import gaia.home.adapter.SimpleOrderItemAdapter.SimpleOrderItemHolder;
import gaia.home.bean.OrderBean.OrderItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SimpleItemClickAction extends Lambda implements Function0 {
    private SimpleOrderItemHolder holder;

    SimpleItemClickAction(SimpleOrderItemHolder holder) {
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
