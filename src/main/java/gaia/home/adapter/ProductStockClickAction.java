/*
 * Tap action for the product summary row: it sends an analytics event through MobclickAgent, then
 * opens ProductDetailActivity for the owning adapter's product key. The key is read from the
 * adapter on each call, so it follows later setDetail calls.
 */
package gaia.home.adapter;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.bean.ProductDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProductStockClickAction extends Lambda implements Function0 {
    private View view;
    private ProductInfoAdapter owner;

    @Override
    public final Object invoke() {
        // The event id is a fixed string, sent before navigation starts.
        MobclickAgent.onEvent(this.view.getContext(), "xqrk_kc");
        ProductDetailActivity.Launcher launcher = ProductDetailActivity.launcher;
        Context context = this.view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
        ProductDetail detail = owner.getDetail();
        Long key;
        long keyValue;
        // A missing detail or key still launches the screen, with key 0.
        if (detail != null && (key = detail.key) != null) {
            keyValue = key;
        } else {
            keyValue = 0L;
        }
        launcher.start(context, keyValue);
        return Unit.INSTANCE;
    }

    ProductStockClickAction(View view, ProductInfoAdapter owner) {
        super(0);
        this.view = view;
        this.owner = owner;
    }
}
