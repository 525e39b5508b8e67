// Stand-in for ProGuard's name of kotlin.jvm.internal.StringCompanionObject (a final class): a is INSTANCE.
package c.b.b;

public final class v {
    public static final v a = new v();

    private v() {
    }
}
