/*
 * No-argument callback that, each time it is invoked, calls ProductDetailActivity.reload for the
 * activity given at construction.
 */
package gaia.home.activity.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProductDetailDismissAction extends Lambda implements Function0 {

    private ProductDetailActivity activity;

    ProductDetailDismissAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity.reload(this.activity);
        return Unit.INSTANCE;
    }
}
