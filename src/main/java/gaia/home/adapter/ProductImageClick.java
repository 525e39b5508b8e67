/*
 * Click callback for a product image in a daily-search row: it opens the product detail screen for
 * the id given by the image adapter, using the image view's context, then records a MobclickAgent
 * event.
 */
package gaia.home.adapter;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.store.widget.SquareImageView;
import gaia.util.Callback;

final class ProductImageClick implements Callback<View> {
    private SquareImageView image;
    private DailySearchAdapter.ProductImageAdapter idSource;

    ProductImageClick(SquareImageView image, View view1, DailySearchAdapter.ProductImageAdapter idSource, int i) {
        this.image = image;
        this.idSource = idSource;
    }

    @Override
    public final void accept(View[] objArr) {
        ProductDetailActivity.Launcher launcher = ProductDetailActivity.launcher;
        Context context = this.image.getContext();
        // The id is read at click time, not when the callback is built.
        Long id = this.idSource.getId();
        ProductDetailActivity.Launcher.start(context, id);
        MobclickAgent.onEvent(this.image.getContext(), "xqrk_rc");
    }
}
