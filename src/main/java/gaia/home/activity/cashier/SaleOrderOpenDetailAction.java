/*
 * Kotlin no-argument action that asks the order detail activity, held by its parent callback, to
 * show its delivery confirmation dialog for the stored order.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.SaleOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleOrderOpenDetailAction extends Lambda implements Function0 {
    private SaleOrderDetailCallback2 parent;
    private SaleOrder order;
    SaleOrderOpenDetailAction(SaleOrderDetailCallback2 parent, SaleOrder order) {
        super(0);
        this.parent = parent;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        SaleOrderDetailActivity.showDeliveryConfirmDialog(this.parent.activity, this.order);
        return Unit.INSTANCE;
    }
}
