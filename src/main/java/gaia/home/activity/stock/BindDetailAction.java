package gaia.home.activity.stock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import gaia.home.bean.ProductDetail;

/**
 * Sends the apply or undo request for the activity's current product, as the 申请调货 button does.
 */
final class BindDetailAction extends Lambda implements Function0 {
    private StockDetailActivity activity;

    BindDetailAction(StockDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        StockDetailActivity activity = this.activity;
        ProductDetail detail = this.activity.getProduct();
        // Fails fast when no product has been loaded yet. It must run only after setProduct.
        if (detail == null)
            throw new NullPointerException();

        StockDetailActivity.updateDetail(activity, detail);

        return Unit.INSTANCE;
    }
}
