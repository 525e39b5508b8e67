/*
 * Kotlin one-argument click callback for search result items. It treats its argument as the
 * clicked View and asks the activity of the owning search request to animate adding that view to
 * the cart.
 */
package gaia.home.activity.cashier;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PreSaleSearchItemClickAction extends Lambda implements Function1 {
    private PreSaleSearchRequest request;
    PreSaleSearchItemClickAction(PreSaleSearchRequest request, List products) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(Object view) {
        PreSaleSearchItemClickAction parent = this;
        View imageView = (View)view;
        parent.request.activity.animateAddToCart(imageView);
        return Unit.INSTANCE;
    }
}
