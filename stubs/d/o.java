// Stand-in for ProGuard's name of okio.Okio: hands on to the real class.
package d;

import java.io.File;
import java.io.FileNotFoundException;

public final class o {
    /** sink */
    public static y a(File file) throws FileNotFoundException {
        return new y(okio.Okio.sink(file));
    }

    /** buffer */
    public static z a(z source) {
        return new z(okio.Okio.buffer(source.source));
    }
}
