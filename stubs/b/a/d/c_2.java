// Stand-in for ProGuard's name of io.reactivex.functions.Consumer: a(t) is accept(t).
package b.a.d;

public interface c_2<T> extends io.reactivex.functions.Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
