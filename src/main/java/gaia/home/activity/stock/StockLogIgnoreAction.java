/*
 * One-argument Kotlin function used as a stock log adapter's item click handler; it ignores the
 * clicked item and returns Unit.
 */
package gaia.home.activity.stock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StockLogIgnoreAction extends Lambda implements Function1 {
    public static final StockLogIgnoreAction INSTANCE = new StockLogIgnoreAction();

    StockLogIgnoreAction() {
        super(1);
    }

    // Clicks on a stock log entry do nothing.
    @Override
    public final Object invoke(Object log) {
        return Unit.INSTANCE;
    }
}
