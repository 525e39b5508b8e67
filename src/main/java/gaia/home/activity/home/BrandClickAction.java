/*
 * No-argument callback that opens BrandActivity for a product's brand, using the activity held by
 * the ProductDetailRequest as the context.
 */
package gaia.home.activity.home;

import android.content.Context;

import gaia.home.bean.ProductDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BrandClickAction extends Lambda<Unit> implements Function0<Unit> {

    private ProductDetailRequest holder;
    private ProductDetail productDetail;

    BrandClickAction(ProductDetailRequest productDetailRequest, ProductDetail productDetail) {
        super(0);
        this.holder = productDetailRequest;
        this.productDetail = productDetail;
    }

    @Override
    public final Unit invoke() {
        // Brand id and name are read from the ProductDetail passed at construction, not re-read
        // from the activity.
        BrandActivity.start((Context) ProductDetailActivity.getActivity(this.holder.activity), productDetail.brandId, productDetail.brandName);
        return Unit.INSTANCE;
    }
}
