// Stand-in for Umeng analytics' MobclickAgent: there is no analytics server here, so each call is kept in a list.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every call the app makes is recorded in {@link #events} as one line, e.g. "onEvent jhlc_1",
 * "onEvent update_str 5008", "onPageStart release->Home", "onResume gaia.x.HomeActivity",
 * "reportError java.io.IOException: ...", "setDebugMode false". Nothing is sent anywhere.
 */
public class MobclickAgent {

    /** The recorded calls, oldest first. A test may read or clear it. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    private static void record(String line) {
        events.add(line);
    }

    public static void onEvent(Context context, String eventId) {
        record("onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("onEvent " + eventId + " " + label);
    }

    public static void onPageStart(String page) {
        record("onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        record("onPageEnd " + page);
    }

    public static void onResume(Context context) {
        record("onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        record("onPause " + context.getClass().getName());
    }

    public static void reportError(Context context, Throwable error) {
        record("reportError " + error);
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        record("setCatchUncaughtExceptions " + enabled);
    }

    public static void setDebugMode(boolean enabled) {
        record("setDebugMode " + enabled);
    }

    public static void openActivityDurationTrack(boolean enabled) {
        record("openActivityDurationTrack " + enabled);
    }
}
