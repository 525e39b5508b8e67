// Stand-in for kotlin.jvm.internal.Intrinsics under ProGuard's package name: hands on to the real class.
package c.b.b;

public class Intrinsics extends h {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }
}
