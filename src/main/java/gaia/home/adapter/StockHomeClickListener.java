package gaia.home.adapter;

import android.view.View;

import gaia.home.activity.stock.StockDetailActivity;
import gaia.home.bean.ProductDetail;
import gaia.util.Callback;

/**
 * Opens StockDetailActivity for the product bound to the holder.
 */
final class StockHomeClickListener implements Callback<View> {
    private StockHomeAdapter.StockHomeHolder holder;

    StockHomeClickListener(StockHomeAdapter.StockHomeHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(View... args) {
        ProductDetail product = this.holder.product;
        // Passes a null key while no product has been bound.
        StockDetailActivity.Companion.start(this.holder.itemView.getContext(), product != null ? product.key : null);
    }
}
