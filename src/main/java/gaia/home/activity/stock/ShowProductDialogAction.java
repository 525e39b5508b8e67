package gaia.home.activity.stock;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import gaia.home.dialog.SaleSelectDialog;

/**
 * Opens SaleSelectDialog for the activity's current product. getProduct() is passed on as it
 * is, with no null check here.
 */
final class ShowProductDialogAction extends Lambda implements Function0 {
    private StockDetailActivity activity;

    ShowProductDialogAction(StockDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SaleSelectDialog dialog = new SaleSelectDialog((Context) activity);
        dialog.setProduct(activity.getProduct());
        dialog.show();

        return Unit.INSTANCE;
    }
}
