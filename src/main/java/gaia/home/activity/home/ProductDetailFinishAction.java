/*
 * No-argument callback that closes the product detail screen by calling finish on the activity
 * given at construction, with no other effect.
 */
package gaia.home.activity.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProductDetailFinishAction extends Lambda implements Function0 {

    private ProductDetailActivity activity;

    ProductDetailFinishAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
