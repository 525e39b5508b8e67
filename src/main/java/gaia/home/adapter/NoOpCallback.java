/*
 * Zero-argument Kotlin function object that holds a TextRowAdapter reference but makes no call
 * through it; invoke only returns Unit.INSTANCE.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {

    NoOpCallback(TextRowAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        TextRowAdapter adapter = this.adapter;
        if (0 != 0) {
            ((Function0) null).invoke();
        }
        return Unit.INSTANCE;
    }

    private TextRowAdapter adapter;
}
