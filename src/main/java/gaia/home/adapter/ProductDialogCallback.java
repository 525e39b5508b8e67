/*
 * Click callback for the SaleSelectDialog opened by AddToCartClick: it forwards the clicked view
 * to the owning ProductDetailAdapter2's click listener, reached through the add action's holder,
 * and does nothing when no listener is set.
 */
package gaia.home.adapter;

import android.view.View;

import gaia.home.bean.ProductDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProductDialogCallback extends Lambda implements Function1 {
    private AddToCartClick parentAction;

    /**
     * Only the add action is kept; the product argument is not stored.
     */
    ProductDialogCallback(ProductDetail productDetail, AddToCartClick addToCartClick) {
        super(1);
        this.parentAction = addToCartClick;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Function1<View, Unit> clickListener = this.parentAction.holder.outer.getClickListener();
        if (clickListener != null) {
            clickListener.invoke(view);
        }
        return Unit.INSTANCE;
    }
}
