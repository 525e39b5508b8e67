// Stand-in for Baidu map SDK's SDKInitializer: there is no map engine to start; the call is accepted.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }
}
