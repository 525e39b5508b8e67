/*
 * Zero-argument function that starts a fresh product detail request through StockDetailActivity's
 * static requestDetail helper and returns Unit.
 */
package gaia.home.activity.stock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadDetailAction extends Lambda implements Function0 {
    private StockDetailActivity activity;

    ReloadDetailAction(StockDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        StockDetailActivity.requestDetail(this.activity);

        return Unit.INSTANCE;
    }
}
