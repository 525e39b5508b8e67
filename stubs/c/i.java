// Stand-in for ProGuard's name of kotlin.Unit: hands on to the real class.
package c;

public final class i {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i() {
    }
}
