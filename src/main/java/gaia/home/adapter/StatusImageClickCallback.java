/*
 * Zero-argument Kotlin function object that StatusImageAdapter gives to its debounced listener.
 * Each run fetches the adapter's current click callback, invokes it if present and returns
 * Unit.INSTANCE.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusImageClickCallback extends Lambda implements Function0 {

    StatusImageClickCallback(StatusImageAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> callback = adapter.getClickCallback();
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private StatusImageAdapter adapter;
}
