package gaia.home.activity.cashier;

import android.content.Context;

import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Asks whether to cancel this sales order; only the confirm button leads to
 * CancelSaleOrderConfirmListener.
 */
final class CancelSaleOrderDialogAction extends Lambda implements Function0 {
    final SaleOrderDetailCallback presenter;
    final CashierSaleOrderDetailRes saleOrder;

    CancelSaleOrderDialogAction(SaleOrderDetailCallback saleOrderDetailCallback, CashierSaleOrderDetailRes cashierSaleOrderDetailRes) {
        super(0);
        this.presenter = saleOrderDetailCallback;
        this.saleOrder = cashierSaleOrderDetailRes;
    }

    @Override
    public final Object invoke() {
        // No handler is set for the cancel button, so choosing it runs nothing here.
        new ConfirmDialog((Context) this.presenter.activity).setTitle("").setContent("是否取消该销售单?").setCancelText("否").setConfirmText("是").setConfirmListener((Callback) new CancelSaleOrderConfirmListener(this)).show();
        return Unit.INSTANCE;
    }
}
