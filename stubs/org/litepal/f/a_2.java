// Stand-in for ProGuard's name of LitePal's LogUtil: a(String,Exception) = e(tag, exception), written to android.util.Log.
package org.litepal.f;

import android.util.Log;

public class a_2 {

    public static void a(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
