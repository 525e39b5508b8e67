// Stand-in for ProGuard's name of android.support.v4.util.ArrayMap: extends the real class.
package android.support.v4.e;

import android.support.v4.util.ArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
}
