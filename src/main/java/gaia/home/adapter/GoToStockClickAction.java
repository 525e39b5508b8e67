/*
 * Click action for the stock link on ProductDetailAdapter3's detail card; it opens
 * StockDetailActivity for the product key of the detail the holder currently shows.
 */
package gaia.home.adapter;

import android.content.Context;

import gaia.home.activity.stock.StockDetailActivity;
import gaia.home.bean.ProductDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoToStockClickAction extends Lambda implements Function0 {
    private ProductDetailAdapter3.DetailViewHolder holder;

    @Override
    public final Object invoke() {
        StockDetailActivity.Companion companion = StockDetailActivity.Companion;
        Context context = this.holder.itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        // Read at click time, so the key follows the latest setDetail on the holder; a null detail
        // passes a null key to start.
        ProductDetail detail = this.holder.getDetail();
        companion.start(context, detail != null ? detail.key : null);
        return Unit.INSTANCE;
    }

    GoToStockClickAction(ProductDetailAdapter3.DetailViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
