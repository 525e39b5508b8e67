/*
 * Clear action for the cart footer: invoking it deletes the sale rows stored under "1" and then
 * asks the owning activity to reload its sales, returning Unit.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.SaleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearCashierDataAction extends Lambda implements Function0 {

    private CashierListCallback callback;

    ClearCashierDataAction(CashierListCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        SaleData.Companion.deleteDb("1");
        CashierHomeActivity.reloadSales(this.callback.activity);
        return Unit.INSTANCE;
    }
}
