// Stand-in for ProGuard's name of kotlin.reflect.KProperty: hands on to the real interface.
package c.d;

public interface d_2<R> extends kotlin.reflect.KProperty<R> {
}
