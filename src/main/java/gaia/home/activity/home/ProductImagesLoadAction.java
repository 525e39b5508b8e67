/*
 * No-argument callback that reads the activity's current product detail and, when one exists,
 * passes that detail's productImages list to ProductDetailActivity.fetchRecommendList.
 */
package gaia.home.activity.home;

import gaia.home.bean.ProductDetail;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProductImagesLoadAction extends Lambda implements Function0 {

    private ProductDetailActivity activity;

    ProductImagesLoadAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ProductDetail detail = this.activity.getDetail();
        // When no detail has been loaded, the callback does nothing and just returns Unit.
        if (detail != null) {
            ProductDetailActivity productDetailActivity = this.activity;
            List<String> list = detail.productImages;
            // A detail whose productImages is null throws here instead of reaching
            // fetchRecommendList.
            Intrinsics.checkExpressionValueIsNotNull(list, "it.productImages");
            ProductDetailActivity.fetchRecommendList(productDetailActivity, list);
        }
        return Unit.INSTANCE;
    }
}
