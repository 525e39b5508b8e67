/*
 * One-argument callback for a banner tap. It receives the tapped position and passes the activity
 * context, the product's image list and that position to h.a.
 */
package gaia.home.activity.home;

import android.content.Context;

import gaia.home.bean.ProductDetail;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProductBannerClickAction extends Lambda<Unit> implements Function1<Object, Unit> {

    private ProductDetail productDetail;
    private ProductDetailRequest holder;

    ProductBannerClickAction(ProductDetailRequest productDetailRequest, ProductDetail productDetail) {
        super(1);
        this.holder = productDetailRequest;
        this.productDetail = productDetail;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a Number, or this cast throws ClassCastException; for example,
        // tapping the third image passes 2.
        int index = ((Number) obj).intValue();
        Context context = (Context) this.holder.activity;
        List<String> productImages = productDetail.productImages;
        // A null productImages list throws here before h.a is reached.
        Intrinsics.checkExpressionValueIsNotNull(productImages, "detail.productImages");
        android.support.constraint.a.a.h.a(context, productImages, index);
        return Unit.INSTANCE;
    }
}
