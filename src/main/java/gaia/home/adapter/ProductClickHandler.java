/*
 * Click action for a product row: on each click it reads the holder's current product and starts
 * ProductDetailActivity through its Launcher with that product's id. The id is 0 when no product
 * is bound, and the click is also recorded as an analytics event.
 */
package gaia.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.response.RecommendProRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductClickHandler extends Lambda implements Function0 {
    private ProductAdapter2.ProductViewHolder holder;
    private ViewGroup parent;

    ProductClickHandler(ProductAdapter2.ProductViewHolder holder, ViewGroup parent) {
        // The 0 is the Lambda arity, matching Function0's no-argument invoke.
        super(0);
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity.Launcher launcher = ProductDetailActivity.launcher;
        Context context = this.parent.getContext();
        RecommendProRes.CommendPro pro = this.holder.getProduct();
        ProductDetailActivity.Launcher.start(context, pro != null ? pro.id : 0L);
        MobclickAgent.onEvent(this.parent.getContext(), "xqrk_rc");
        // Unit.INSTANCE is returned because Function0 callers expect a value.
        return Unit.INSTANCE;
    }
}
