// Stand-in for ProGuard's name of okio.Source: hands on to the real interface.
package d;

import java.io.IOException;

public class z {
    final okio.Source source;

    public z(okio.Source source) {
        this.source = source;
    }

    /** read: bytes read, or -1 at the end */
    public long a(e sink, long byteCount) throws IOException {
        return source.read(sink.buffer, byteCount);
    }

    public void close() throws IOException {
        source.close();
    }
}
