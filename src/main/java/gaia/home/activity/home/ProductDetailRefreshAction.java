/*
 * No-argument callback that hands its activity to ProductDetailActivity.requestDetail on every
 * invocation and then returns Unit.
 */
package gaia.home.activity.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProductDetailRefreshAction extends Lambda implements Function0 {

    private ProductDetailActivity activity;

    ProductDetailRefreshAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity.requestDetail(this.activity);
        return Unit.INSTANCE;
    }
}
