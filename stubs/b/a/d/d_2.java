// Stand-in for ProGuard's name of io.reactivex.functions.Function: a(t) is apply(t).
package b.a.d;

public interface d_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T t);

    @Override
    default R apply(T t) {
        return a(t);
    }
}
