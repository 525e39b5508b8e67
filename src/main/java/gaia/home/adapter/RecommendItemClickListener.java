/*
 * Row click listener for recommended products. It starts ProductDetailActivity with the holder's
 * current product key, or 0 when the product or its key is missing. The product is read at click
 * time, not at bind time.
 */
package gaia.home.adapter;

import android.content.Context;
import android.view.View;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.bean.ProductDetail;

final class RecommendItemClickListener implements View.OnClickListener {

    private RecommendAdapter.RecommendViewHolder holder;

    @Override
    public final void onClick(View view) {
        ProductDetailActivity.Launcher launcher = ProductDetailActivity.launcher;
        Context context = view.getContext();
        ProductDetail product = holder.getProduct();
        Long key;
        long productKey = product != null && (key = product.key) != null ? key.longValue() : 0L;
        launcher.start(context, productKey);
    }

    RecommendItemClickListener(RecommendAdapter.RecommendViewHolder holder) {
        this.holder = holder;
    }
}
