/*
 * Zero-argument Kotlin function that closes the StockDetailActivity it was built with and returns
 * Unit, for places that expect a no-argument callback.
 */
package gaia.home.activity.stock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda implements Function0 {
    private StockDetailActivity activity;

    FinishActivityAction(StockDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();

        return Unit.INSTANCE;
    }
}
