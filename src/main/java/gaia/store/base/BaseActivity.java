/*
 * Base for the app's activities. It keeps a static list of the live instances in creation order,
 * which the static helpers use to query, finish groups of activities or fetch the newest one.
 * onCreate may restart at the launch screen, then registers the instance, sets a light status bar
 * and reports app start to the push SDK. onDestroy cancels network requests tagged with the
 * instance, removes it from the list and releases view bindings. onResume and onPause report the
 * page and the session to analytics under getPageName. Subclasses must set their layout through
 * setContentView(int) to get view bindings.
 */
package gaia.store.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import gaia.home.HomeFlags;
import gaia.home.activity.login.WelcomeActivity;
import gaia.store.http.ApiClient;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 描述 基类Activity
 */

public abstract class BaseActivity extends com.trello.rxlifecycle2.components.a.a_2 {

    /**
     * Entries are added in onCreate and removed in onDestroy. The last entry is the most recently
     * created live activity, which is not necessarily the one in the foreground.
     */
    private static final ArrayList<BaseActivity> activityStack = new ArrayList<>();

    /**
     * Null until onCreate has run; then it is this instance, and it is also the tag used for
     * request cancellation.
     */
    public BaseActivity current;

    private Unbinder unbinder;

    /**
     * Compares fully qualified class names from getClass().getName(), so callers must pass names
     * such as gaia.home.activity.login.WelcomeActivity rather than simple names. Returns true on
     * the first match.
     */
    public static boolean isActivityOpen(String name) {
        for (Activity activity : activityStack) {
            if (activity.getClass().getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no names, every listed activity is finished; finishAll relies on this. finish() only
     * schedules destruction, and removal from the list waits for onDestroy, so the loop does not
     * change the list it iterates.
     */
    public static void finishAllExcept(String... names) {
        for (Activity activity : activityStack) {
            if (!Arrays.asList(names).contains(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every instance whose class is named, so several instances of one class all close.
     */
    public static void finishNamed(String... names) {
        for (Activity activity : activityStack) {
            if (Arrays.asList(names).contains(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    public static void finishAll() {
        finishAllExcept();
    }

    public static boolean isInStack(String name) {
        return isActivityOpen(name);
    }

    public static BaseActivity getTopActivity() {
        // Null when no activity is alive.
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    public abstract String getPageName();

    /**
     * Kotlin's currentActivity: this activity once onCreate has run, else null.
     */
    public final BaseActivity getCurrentActivity() {
        return current;
    }

    /**
     * Does nothing below API 23. It sets or clears only the light-status-bar bit and keeps the
     * other system UI flags. true asks for dark status bar icons.
     */
    protected final void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int flags = decorView.getSystemUiVisibility();
                flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(flags);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A screen created before the launch screen has run (the system restored it in a new
        // process) clears the task and starts over at the launch screen.
        if (HomeFlags.getInstance().getFlag() == 0) {
            // The method still runs to the end, so this instance is registered here and then ended
            // when the new task clears the old one.
            startActivity(new Intent(this, WelcomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        // current is set only after super.onCreate, so getCurrentActivity and getActivity return
        // null during the superclass work.
        super.onCreate(savedInstanceState);
        current = this;
        activityStack.add(current);
        setLightStatusBar(true);
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onDestroy() {
        // Only requests tagged with this exact instance are cancelled.
        ApiClient.cancelByTag(current);
        activityStack.remove(current);
        // Stays null when setContentView(int) was never called, for example when a View overload
        // set the layout.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if ("release dev".contains("release")) {
            // An empty page name skips page tracking, but the session pause is still reported.
            if (!TextUtils.isEmpty(getPageName())) {
                MobclickAgent.onPageEnd("release->" + getPageName());
            }
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("release dev".contains("release")) {
            if (!TextUtils.isEmpty(getPageName())) {
                MobclickAgent.onPageStart("release->" + getPageName());
            }
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Views are bound right after inflation, so annotated fields are valid only after this
        // call.
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Kotlin's activity: this activity once onCreate has run, else null.
     */
    public BaseActivity getActivity() {
        return current;
    }
}
