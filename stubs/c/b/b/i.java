// Stand-in for ProGuard's name of kotlin.jvm.internal.Lambda: hands on to the real class.
package c.b.b;

public abstract class i<R> extends kotlin.jvm.internal.Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
