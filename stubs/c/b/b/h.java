// Stand-in for ProGuard's name of kotlin.jvm.internal.Intrinsics: hands on to the real class.
package c.b.b;

import kotlin.jvm.internal.Intrinsics;

public class h {
    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}
