/*
 * Click action for a product row's add button: when the row's holder has a bound product, it opens
 * a SaleSelectDialog for that product in the adapter's current mode, marked as added, and routes
 * the dialog's clicks to ProductDialogCallback, which forwards them to the adapter's click
 * listener.
 */
package gaia.home.adapter;

import android.content.Context;

import gaia.home.bean.ProductDetail;
import gaia.home.dialog.SaleSelectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddToCartClick extends Lambda implements Function0 {
    /**
     * Read directly by ProductDialogCallback to reach the owning adapter's click listener.
     */
    final ProductDetailAdapter2.ProductDetailViewHolder holder;

    AddToCartClick(ProductDetailAdapter2.ProductDetailViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ProductDetail product = this.holder.getProduct();
        // With no bound product the click does nothing and still returns Unit.
        if (product != null) {
            Context context = this.holder.itemView.getContext();

            SaleSelectDialog dialog = new SaleSelectDialog(context);
            dialog.setSaleType(this.holder.outer.getMode());
            dialog.markAdded(true);
            dialog.setProduct(product);
            dialog.setClickListener(new ProductDialogCallback(product, this));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
