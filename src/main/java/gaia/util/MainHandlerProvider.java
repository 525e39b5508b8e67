/*
 * Each call to a() creates a new Handler on the main Looper; UiUtils wraps INSTANCE to back
 * getMainHandler.
 */
package gaia.util;

import android.os.Handler;
import android.os.Looper;

import c.b.a.a_2;
import c.b.b.i;

final class MainHandlerProvider extends i implements a_2 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Object a() {
        return new Handler(Looper.getMainLooper());
    }
}
