// Stand-in for ProGuard's name of okio.Sink: hands on to the real interface.
package d;

import java.io.IOException;

public class y {
    private final okio.Sink sink;

    y(okio.Sink sink) {
        this.sink = sink;
    }

    /** write */
    public void a_(e source, long byteCount) throws IOException {
        sink.write(source.buffer, byteCount);
    }

    public void flush() throws IOException {
        sink.flush();
    }

    public void close() throws IOException {
        sink.close();
    }
}
