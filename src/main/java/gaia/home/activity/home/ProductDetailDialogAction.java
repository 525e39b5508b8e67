/*
 * Lets ProductDetailActivity show a sale selection dialog for the product it currently holds.
 */
package gaia.home.activity.home;

import android.content.Context;

import gaia.home.dialog.SaleSelectDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * No-argument callback that builds a new SaleSelectDialog on every call and shows it.
 */
final class ProductDetailDialogAction extends Lambda implements Function0 {

    private ProductDetailActivity activity;

    ProductDetailDialogAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SaleSelectDialog productDetailDialog2 = new SaleSelectDialog((Context) this.activity);
        // The detail is read from the activity at each call, so the dialog gets whatever detail is
        // loaded at that moment.
        productDetailDialog2.setProduct(this.activity.getDetail());
        productDetailDialog2.show();
        return Unit.INSTANCE;
    }
}
