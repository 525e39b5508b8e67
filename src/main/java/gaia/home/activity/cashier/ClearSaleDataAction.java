/*
 * The footer clear action for the pre-sale list: it calls SaleData deleteDb for type "2", then
 * reloadSaleList on the activity held by the originating CashierListRequest.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.SaleData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearSaleDataAction extends Lambda implements Function0 {
    private CashierListRequest parent;

    ClearSaleDataAction(CashierListRequest cashierListRequest) {
        super(0);
        this.parent = cashierListRequest;
    }

    @Override
    public final Object invoke() {
        SaleData.Companion.deleteDb("2");
        PreSaleHomeActivity.reloadSaleList(this.parent.activity);
        return Unit.INSTANCE;
    }
}
