/*
 * Click action for a daily-search row: it opens the product detail screen for the row item's id,
 * using the parent view group's context, then records a MobclickAgent event with a fixed event id.
 */
package gaia.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.bean.DailySearchRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DailySearchClick extends Lambda implements Function0 {
    private DailySearchAdapter.DailySearchViewHolder holder;
    private ViewGroup parent;

    DailySearchClick(DailySearchAdapter.DailySearchViewHolder holder, ViewGroup viewGroup) {
        super(0);
        this.holder = holder;
        this.parent = viewGroup;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity.Launcher launcher = ProductDetailActivity.launcher;
        Context context = this.parent.getContext();
        DailySearchRes item = this.holder.getItem();
        Long id;
        long productId;
        // A missing item or a null id falls back to product id 0, and the screen is still started
        // with it.
        if (item != null && (id = item.getId()) != null) {
            productId = id;
        } else {
            productId = 0L;
        }
        ProductDetailActivity.Launcher.start(context, productId);
        // The event is sent after the start call, once per click.
        MobclickAgent.onEvent(this.parent.getContext(), "xqrk_rc");
        return Unit.INSTANCE;
    }
}
