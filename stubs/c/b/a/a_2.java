// Stand-in for ProGuard's name of kotlin.jvm.functions.Function0: a() is invoke().
package c.b.a;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
