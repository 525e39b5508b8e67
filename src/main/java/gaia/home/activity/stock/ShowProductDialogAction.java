package gaia.home.activity.stock;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import gaia.home.dialog.ProductDetailDialog2;

/**
 * Opens ProductDetailDialog2 for the activity's current product. getProduct() is passed on as it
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
        ProductDetailDialog2 dialog = new ProductDetailDialog2((Context) activity);
        dialog.setProduct(activity.getProduct());
        dialog.show();

        return Unit.INSTANCE;
    }
}
