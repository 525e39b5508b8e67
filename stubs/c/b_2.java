// Stand-in for ProGuard's name of kotlin.Lazy: a() is getValue().
package c;

public interface b_2<T> extends kotlin.Lazy<T> {
    default T a() {
        return getValue();
    }
}
