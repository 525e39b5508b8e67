/*
 * Requests the next page of stock records for StockDetailActivity, computed as getPage() + 1, so
 * with page 1 loaded it asks for page 2.
 */
package gaia.home.activity.stock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IncrementPageAltAction extends Lambda implements Function0 {
    private StockDetailActivity activity;

    IncrementPageAltAction(StockDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        StockDetailActivity.requestStock(this.activity, this.activity.getPage() + 1);

        return Unit.INSTANCE;
    }
}
