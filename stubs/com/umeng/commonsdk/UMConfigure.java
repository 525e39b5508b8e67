// Stand-in for Umeng's common SDK configuration (UMConfigure): calls are kept in a list, nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** The recorded calls, oldest first, e.g. "init KEY CHANNEL 1 SECRET", "setLogEnabled false". */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        events.add("init " + appKey + " " + channel + " " + deviceType + " " + pushSecret);
        // The SDK's network layer keeps the application context, read later by the app (WechatPayCallback).
        anet.channel.util.Utils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setLogEnabled(boolean enabled) {
        events.add("setLogEnabled " + enabled);
    }
}
