/*
 * Hosts the app's main screen: a ViewPager of pages switched by a bottom navigation bar, plus a
 * cashier button and a prompt shown when notifications are off. onCreate registers the activity on
 * the default EventBus and onDestroy unregisters it, so refresh can move the pager only while the
 * activity is alive. Views are fetched through findCachedView, which keeps findViewById results in
 * a map keyed by id. The nested Launcher starts this activity and then finishes every other
 * tracked activity, so HomeActivity remains on its own.
 */
package gaia.home.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import gaia.home.bean.HomePageIndex;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.widget.BottomNavigationViewEx;
import gaia.util.Callback;
import gaia.util.ThrottledClickListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HomeActivity extends BaseActivity {
    public static final Launcher companion = new Launcher((byte)0);
    /**
     * Created on the first findCachedView call; it maps view ids to the views found for them.
     */
    private HashMap viewCache;

    /** Opens the system screen where the user can turn notifications on for this app. */
    public static final void openNotificationSettings(HomeActivity activity) {
        // API 21 and up open the per-app notification settings, with the package name and uid
        // passed as extras. API 19 falls back to the app's details screen. Level 20 and levels
        // below 19 start nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } else if (Build.VERSION.SDK_INT == 19) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    /**
     * Checks the cache first; on a miss it calls findViewById and stores the result. A null result
     * is stored too, but it is looked up again on the next call because get cannot tell it apart
     * from a miss.
     */
    public final View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131361826);
        // Paired with the unregister call in onDestroy; refresh receives HomePageIndex events only
        // between these two calls.
        EventBus.getDefault().register(this);
        android.support.constraint.a.a.h.b((Activity)this);
        this.setLightStatusBar(false);
        // The notification prompt is queued only when notifications are disabled for this app.
        if (!NotificationManagerCompat.from((Context)this).areNotificationsEnabled()) {
            this.runOnUiThread((Runnable)(new NotificationPromptRunnable(this)));
        }

        ((BottomNavigationViewEx)this.findCachedView(R.id.bottom_navigation)).disableItemShiftingMode(false);
        ((BottomNavigationViewEx)this.findCachedView(R.id.bottom_navigation)).disableShiftingMode(false);
        ((BottomNavigationViewEx)this.findCachedView(R.id.bottom_navigation)).resetItemShift(false);
        ViewPager viewPager = (ViewPager)this.findCachedView(R.id.viewPager);
        viewPager.setAdapter((PagerAdapter)(new HomePagerAdapter(this, this.getSupportFragmentManager())));
        ((ViewPager)this.findCachedView(R.id.viewPager)).setOffscreenPageLimit(4);
        ((BottomNavigationViewEx)this.findCachedView(R.id.bottom_navigation)).setOnNavigationItemSelectedListener((BottomNavigationView.OnNavigationItemSelectedListener)(new HomeBottomNavListener(this)));
        ((ViewPager)this.findCachedView(R.id.viewPager)).addOnPageChangeListener((ViewPager.OnPageChangeListener)(new HomePageChangeListener(this)));
        ((TextView)this.findCachedView(R.id.toCashier)).setOnClickListener((View.OnClickListener)(new ThrottledClickListener()).setCallback((Callback)(new HomeContextAction(this))));
    }

    @Override
    protected final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Declared to run on the main thread, which is what makes touching the ViewPager here allowed;
     * false jumps to the page without the scroll animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(HomePageIndex index) {
        ((ViewPager)this.findCachedView(R.id.viewPager)).setCurrentItem(index.index, false);
    }

    @Override
    public final String getPageName() {
        return "主界面";
    }

    /**
     * Back does not finish this activity. It launches the launcher's HOME intent, which moves the
     * app to the background and leaves its task as it is.
     */
    @Override
    public final void onBackPressed() {
        Intent it = new Intent("android.intent.action.MAIN");
        it.addCategory("android.intent.category.HOME");
        ContextCompat.startActivity((Context)this, it, null);
    }

    /**
     * The byte constructor exists only so the shared companion instance can be built; start is
     * static and needs no instance.
     */
    public static final class Launcher {
        private Launcher() {}

        public Launcher(byte marker) {
            this();
        }

        /**
         * Starts HomeActivity, then finishes every tracked activity except HomeActivity, so back
         * cannot return to the screens that led here.
         */
        public static void start(BaseActivity context) {
            android.support.constraint.a.a.h.a((Context) context, HomeActivity.class);
            BaseActivity.finishAllExcept(HomeActivity.class.getName());
        }
    }

}
