/*
 * No-argument callback that passes its activity and that activity's current product detail, read
 * at invoke time, to ProductDetailActivity.showStandardDialog.
 */
package gaia.home.activity.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProductDetailLoadAction extends Lambda implements Function0 {

    private ProductDetailActivity activity;

    ProductDetailLoadAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity.showStandardDialog(this.activity, this.activity.getDetail());
        return Unit.INSTANCE;
    }
}
