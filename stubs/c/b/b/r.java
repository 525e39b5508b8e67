// Stand-in for ProGuard's name of kotlin.jvm.internal.Ref.LongRef (a final class): field a is element.
package c.b.b;

public final class r implements java.io.Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
