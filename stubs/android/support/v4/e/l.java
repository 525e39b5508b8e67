// Stand-in for ProGuard's name of android.support.v4.util.Pools.SynchronizedPool: extends the real class.
package android.support.v4.e;

import android.support.v4.util.Pools;

public class l<T> extends Pools.SynchronizedPool<T> implements k<T> {
    public l(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T a() {
        return acquire();
    }

    @Override
    public boolean a(T instance) {
        return release(instance);
    }
}
