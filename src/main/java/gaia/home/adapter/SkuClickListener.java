/*
 * Click listener for the SKU area of a recommended product. It opens a ProductDetailDialog showing
 * the holder's product as read at click time.
 */
package gaia.home.adapter;

import android.content.Context;
import android.view.View;

import gaia.home.dialog.ProductDetailDialog;

final class SkuClickListener implements View.OnClickListener {

    private RecommendAdapter.RecommendViewHolder holder;

    @Override
    public final void onClick(View view) {
        Context context = this.holder.itemView.getContext();
        ProductDetailDialog dialog = new ProductDetailDialog(context);
        dialog.setDetail(this.holder.getProduct());
        dialog.show();
    }

    SkuClickListener(RecommendAdapter.RecommendViewHolder holder) {
        this.holder = holder;
    }
}
