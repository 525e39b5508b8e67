// Stand-in for ProGuard's name of android.support.multidex.MultiDexApplication: extends the real class.
package android.support.a;

import android.support.multidex.MultiDexApplication;

public class b_2 extends MultiDexApplication {
}
