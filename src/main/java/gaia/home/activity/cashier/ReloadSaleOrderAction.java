/*
 * A no-argument lambda that calls loadDetail on the held CashierSaleOrderDetailActivity, so a
 * callback can refresh the sale order detail screen on demand.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadSaleOrderAction extends Lambda implements Function0 {
    private CashierSaleOrderDetailActivity activity;

    ReloadSaleOrderAction(CashierSaleOrderDetailActivity cashierSaleOrderDetailActivity) {
        super(0);
        this.activity = cashierSaleOrderDetailActivity;
    }

    @Override
    public final Object invoke() {
        CashierSaleOrderDetailActivity.loadDetail(this.activity);
        return Unit.INSTANCE;
    }
}
