// Stand-in for ProGuard's name of android.support.v4.util.Pools.Pool: a() is acquire, a(T) is release.
package android.support.v4.e;

public interface k<T> {
    /** acquire: null when the pool is empty */
    T a();

    /** release: false when the pool is full */
    boolean a(T instance);
}
