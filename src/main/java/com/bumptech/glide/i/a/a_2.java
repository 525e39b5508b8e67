package com.bumptech.glide.i.a;

import android.support.v4.e.k;
import android.support.v4.e.l;
import android.util.Log;

import java.util.List;


/**
 * Contains factory methods for {@link k} pools.
 */
public final class a_2 {
    private static final String TAG = "FactoryPools";

    /**
     * A single no-op resetter is shared across all types. The cast below works because it never
     * touches its argument.
     */
    private static final d_2<Object> a = new com.bumptech.glide.i.a.b_2();

    /**
     * Interface for poolable classes that allows them to check if they're
     * currently in the pool.
     * <p>
     * <p> This interface is only checked when attempting to use an item
     * in the pool or put an item in the pool.
     */
    public interface c_2 {
        e g_();
    }

    /**
     * Interface for creating items used with {@link k}.
     *
     * @param <T> The type of item used with the pool.
     */
    public interface a_3<T> {
        /**
         * Return a new instance of the object T.
         */
        T a();
    }

    /**
     * Interface for resetting instances before they're put back into the pool.
     *
     * @param <T> The type of item used with the pool.
     */
    public interface d_2<T> {
        /**
         * Reset fields as necessary before putting the instance back into the pool.
         */
        void a(T object);
    }

    static final class b_2<T> implements k<T> {
        private final a_3<T> a;
        private final d_2<T> b;
        private final k<T> c;

        b_2(k<T> pool, a_3<T> factory, d_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T a() {
            // The pool is tried first, and null means it is empty. Only then does the factory
            // create a new item.
            T result = c.a();
            if (result == null) {
                result = a.a();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    new StringBuilder("Created new ").append(result.getClass());
                }
            }

            // Marks the item as not released, so its e.b() checks pass while it is in use.
            if (result instanceof c_2) {
                ((c_2) result).g_().a(false /*isRelease*/);
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            // Order matters: first mark it released, then reset it, then offer it back. The result
            // is whatever the pool's a() returns.
            if (instance instanceof c_2) {
                ((c_2) instance).g_().a(true /*isRelease*/);
            }
            b.a(instance);
            //把使用后的数据增加到缓存池中
            return c.a(instance);
        }
    }

    /**
     * 根据泛型的大小我们创建缓存池
     *
     */
    @SuppressWarnings("unchecked")
    public static <T extends c_2> k<T> b(int size, a_3<T> factory) {
        final k<T> pool = new l(size);
        return a(pool, factory);
    }

    /**
     * 创建容量固定为150的缓存池，size参数不使用
     */
    @SuppressWarnings("unchecked")
    public static <T extends c_2> k<T> a(int size, a_3<T> factory) {
        return a(new l(150), factory);
    }

    /**
     * 创建一个带有{@link java.util.ArrayList}的池
     */
    @SuppressWarnings("unchecked")
    public static <T> k<List<T>> a() {
        // Released lists are cleared by d_2, so a reacquired list starts empty.
        return a(new l(20), new com.bumptech.glide.i.a.c_2(), new com.bumptech.glide.i.a.d_2());
    }

    @SuppressWarnings("unchecked")
    private static <T extends c_2> k<T> a(
            k<T> pool, a_3<T> factory) {
        // Uses the shared no-op resetter, so released items keep their field values.
        return a(pool, factory, (d_2<T>) a);
    }

    private static <T> k<T> a(
            k<T> pool,
            a_3<T> factory,
            d_2<T> resetter) {
        return new b_2<>(pool, factory, resetter);
    }
}
