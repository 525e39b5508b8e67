// Stand-in for ProGuard's name of io.reactivex.functions.Action: a() is run().
package b.a.d;

public interface a_2 extends io.reactivex.functions.Action {
    void a();

    @Override
    default void run() {
        a();
    }
}
