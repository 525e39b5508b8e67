// Stand-in for ProGuard's name of io.reactivex.functions.Predicate: a(t) is test(t).
package b.a.d;

public interface e<T> extends io.reactivex.functions.Predicate<T> {
    boolean a(T t);

    @Override
    default boolean test(T t) {
        return a(t);
    }
}
