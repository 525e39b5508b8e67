// Stand-in for ProGuard's name of kotlin.jvm.internal.DefaultConstructorMarker (a final class): a parameter type only.
package c.b.b;

public final class b_2 {
    private b_2() {
    }
}
