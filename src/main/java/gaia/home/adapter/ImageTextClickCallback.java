/*
 * Zero-argument Kotlin function object that ImageTextAdapter gives to its debounced click
 * listener. Each run fetches the adapter's current click callback, invokes it if set and returns
 * Unit.INSTANCE.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageTextClickCallback extends Lambda implements Function0 {

    ImageTextClickCallback(ImageTextAdapter container) {
        super(0);
        this.container = container;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> callback = container.getClickCallback();
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private ImageTextAdapter container;
}
