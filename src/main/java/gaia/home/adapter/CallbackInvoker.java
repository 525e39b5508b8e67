/*
 * Zero-argument Kotlin function object for TextRowAdapter that forwards to the adapter's
 * right-click listener, looked up on every run, and returns Unit.INSTANCE. When no listener is
 * set, it does nothing.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallbackInvoker extends Lambda implements Function0 {

    CallbackInvoker(TextRowAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = adapter.getOnRightClickListener();
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    private TextRowAdapter adapter;
}
