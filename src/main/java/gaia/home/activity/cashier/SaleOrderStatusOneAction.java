/*
 * Kotlin no-argument action that opens the cancel dialog of the order detail activity for the
 * stored order, passing status 1; SaleOrderStatusTwoAction passes 2.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.SaleOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleOrderStatusOneAction extends Lambda implements Function0 {
    private SaleOrderDetailCallback2 parent;
    private SaleOrder order;
    SaleOrderStatusOneAction(SaleOrderDetailCallback2 parent, SaleOrder order) {
        super(0);
        this.parent = parent;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        SaleOrderDetailActivity.showCancelDialog(this.parent.activity, this.order, 1);
        return Unit.INSTANCE;
    }
}
