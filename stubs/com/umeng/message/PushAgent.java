// Stand-in for Umeng push's PushAgent: no push server here; register answers with a device token made from the package name.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * One agent per process. Calls are recorded in {@link #events}. {@link #register} answers its
 * callback's onSuccess on the main looper, later and not inside the call, as the real SDK does.
 * The token is the same for the same package: the hex digits of a name-based UUID of the
 * package name.
 */
public class PushAgent {

    /** The recorded calls, oldest first, e.g. "setNotificationPlaySound 1", "onAppStart", "register TOKEN". */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setNotificationPlaySound(int playSound) {
        events.add("setNotificationPlaySound " + playSound);
    }

    public void onAppStart() {
        events.add("onAppStart");
    }

    public void register(final IUmengRegisterCallback callback) {
        final String token = UUID.nameUUIDFromBytes(context.getPackageName().getBytes(Charset.forName("UTF-8")))
                .toString().replace("-", "");
        events.add("register " + token);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }
}
