/*
 * Starts libraries when the process starts and frees caches under memory pressure. onCreate runs
 * the h and litepal initializers and the Baidu map SDK, starts analytics with logging off, and
 * registers for push with a sound setting and a logging callback. Memory callbacks forward through
 * e_2. onLowMemory also deletes all WebView storage.
 */
package gaia.store.base;

import android.content.ComponentCallbacks2;
import android.support.constraint.a.a.h;
import android.webkit.WebStorage;

import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.e_2;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

/**
 * 描述 应用的Application
 */

public class GaiAApplication extends android.support.a.b_2 {

    @Override
    public void onCreate() {
        super.onCreate();

        h.a(this);
        org.litepal.a_2.a(this);
        SDKInitializer.initialize(this);

        // 初始化友盟
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "UMENG_CHANNEL",  UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        // 初始化消息推送
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setNotificationPlaySound(1);
        pushAgent.register(new RegisterCallback(this));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        e_2.a(this).f();
        // Removes all data held by WebView's JavaScript storage APIs for every origin.
        WebStorage.getInstance().deleteAllData();
    }

    @Override
    public void onTrimMemory(int i) {
        super.onTrimMemory(i);
        // At the UI-hidden level this takes the same e_2 path as onLowMemory but keeps web
        // storage. Every other level is passed on to e_2 as it is.
        if (i == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            e_2.a(this).f();
        } else {
            e_2.a(this).a(i);
        }
    }
}
