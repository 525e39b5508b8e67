// Stand-in for ProGuard's name of okio.Buffer: hands on to the real class.
package d;

public final class e {
    final okio.Buffer buffer = new okio.Buffer();

    /** clear */
    public void p() {
        buffer.clear();
    }
}
