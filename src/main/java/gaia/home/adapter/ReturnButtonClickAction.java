/*
 * Click action for the return button. It opens the after-sales return screen with the holder's
 * activity as Context and its bound item, both read when the click happens.
 */
package gaia.home.adapter;

import android.content.Context;

import gaia.after.AfterSalesApplyReturnActivity;
import gaia.home.adapter.OrderItemAdapter.OrderItemHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReturnButtonClickAction extends Lambda implements Function0 {
    private OrderItemHolder holder;

    ReturnButtonClickAction(OrderItemHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        // The item passed here already has totalMoney set by the bind that showed the button.
        AfterSalesApplyReturnActivity.start((Context) holder.getViewFactory(), holder.getItem());
        return Unit.INSTANCE;
    }
}
