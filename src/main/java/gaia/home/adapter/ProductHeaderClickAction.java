/*
 * Tap action for the product header: it records an analytics event through MobclickAgent and then
 * starts ProductDetailActivity for the header's current product.
 */
package gaia.home.adapter;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.bean.ProductDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductHeaderClickAction extends Lambda implements Function0 {

    private View view;
    private ProductHeaderAdapter header;

    @Override
    public final Object invoke() {
        MobclickAgent.onEvent(this.view.getContext(), "xqrk_kc");
        ProductDetailActivity.Launcher launcher = ProductDetailActivity.launcher;
        Context context = this.view.getContext();
        ProductDetail product = this.header.getProduct();
        Long key;
        // A missing product or a null key sends 0 as the product key instead of failing; the
        // product is looked up only now, at tap time.
        long productKey = product != null && (key = product.key) != null ? key.longValue() : 0L;
        launcher.start(context, productKey);
        return Unit.INSTANCE;
    }

    ProductHeaderClickAction(View view, ProductHeaderAdapter header) {
        super(0);
        this.view = view;
        this.header = header;
    }
}
