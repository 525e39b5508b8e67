// Stand-in for Umeng push's UmLog: writes to android.util.Log.
package com.umeng.message.common;

import android.util.Log;

public class UmLog {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
