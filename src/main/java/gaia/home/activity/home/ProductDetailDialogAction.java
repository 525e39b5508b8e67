package gaia.home.activity.home;

import android.content.Context;

import gaia.home.dialog.ProductDetailDialog2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * No-argument callback that builds a new ProductDetailDialog2 on every call and shows it.
 */
final class ProductDetailDialogAction extends Lambda implements Function0 {

    private ProductDetailActivity activity;

    ProductDetailDialogAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ProductDetailDialog2 productDetailDialog2 = new ProductDetailDialog2((Context) this.activity);
        // The detail is set before show(), so the dialog opens with it.
        productDetailDialog2.setProduct(this.activity.getDetail());
        productDetailDialog2.show();
        return Unit.INSTANCE;
    }
}
