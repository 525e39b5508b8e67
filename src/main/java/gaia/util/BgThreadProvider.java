/*
 * Each call to a() creates a new scheduled thread pool with one core thread per available
 * processor; UiUtils wraps INSTANCE for its background executor.
 */
package gaia.util;

import java.util.concurrent.Executors;

import c.b.a.a_2;
import c.b.b.i;

final class BgThreadProvider extends i implements a_2 {
    public static final BgThreadProvider INSTANCE = new BgThreadProvider();

    BgThreadProvider() {
        super(0);
    }

    @Override
    public final Object a() {
        return Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
    }
}
