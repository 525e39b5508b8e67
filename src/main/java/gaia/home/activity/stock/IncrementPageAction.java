/*
 * Zero-argument function that asks StockDetailActivity for the stock records page after the
 * current one, for example page 3 when getPage() returns 2.
 */
package gaia.home.activity.stock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IncrementPageAction extends Lambda implements Function0 {
    private StockDetailActivity activity;

    IncrementPageAction(StockDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        StockDetailActivity.requestStock(this.activity, this.activity.getPage() + 1);

        return Unit.INSTANCE;
    }
}
