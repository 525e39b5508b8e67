/*
 * Callback bound to an OrderHomeAdapter holder. accept ignores its arguments and, when h.c passes,
 * wraps the holder's item in a one-element OrderItemBean array and calls accept on a Callback with
 * that array.
 */
package gaia.home.adapter;

import android.support.constraint.a.a.h;

import gaia.home.bean.OrderBean;
import gaia.util.Callback;

final class OrderItemClickListener implements Callback {

    OrderItemClickListener(OrderHomeAdapter.OrderHomeHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        OrderHomeAdapter.OrderHomeHolder holder = this.holder;
        if (h.c((Object) null)) {
            ((Callback) null).accept(new OrderBean.OrderItemBean[]{holder.item});
        }
    }

    private final OrderHomeAdapter.OrderHomeHolder holder;
}
