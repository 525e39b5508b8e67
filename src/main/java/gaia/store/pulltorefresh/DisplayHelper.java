/*
 * Two groups of helpers. The static ones wire a PtrLayout for pull-to-refresh: each builds a
 * HeaderRefreshView, installs it with a height, wraps the caller's callback as a RefreshListener,
 * and then starts a refresh at once, which runs the callback unless the layout is already
 * refreshing. finish ends a refresh. Every static entry point does nothing when the layout is
 * null. The instance methods, reached through create with a Context, read display and action-bar
 * facts from that Context's configuration, resources and theme.
 */
package gaia.store.pulltorefresh;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.appcompat.R;
import android.view.ViewConfiguration;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import c.b.b.h;

import gaia.store.pulltorefresh.header.HeaderRefreshView;
import gaia.util.Callback;
import gaia.util.DisplayUtils;
import gaia.util.UiUtils;

public class DisplayHelper {
    private Context context;

    private DisplayHelper(Context context) {
        this.context = context;
    }

    public static DisplayHelper create(Context context) {
        return new DisplayHelper(context);
    }

    /**
     * Null-safe shortcut for finishRefresh, which slides the header back out of view.
     */
    public static void finish(PtrLayout ptrLayout) {
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    /**
     * @param ptrLayout 下拉刷新容器
     * @param callback  刷新回调
     */
    public static void attachWithCallback(PtrLayout ptrLayout, Function0<?> callback, int... colors) {
        h.b(colors, "colors");
        if (ptrLayout != null) {
            // The header height is the value UiUtils.getDimension2 returns, truncated to whole
            // pixels.
            HeaderRefreshView header = new HeaderRefreshView(ptrLayout.getContext());
            float dimension = UiUtils.getDimension2(2131099807);
            ptrLayout.setHeader(header, (int) dimension);
            // The listener must be set before refresh below, because refresh calls it directly.
            ptrLayout.setRefreshListener(new CallbackRefreshListener(colors, callback));
            ptrLayout.refresh();
        }
    }

    /**
     * Without colors; Kotlin's trailing lambda lands here.
     */
    public static void attachWithCallback(PtrLayout ptrLayout, Function0<?> callback) {
        attachWithCallback(ptrLayout, callback, new int[0]);
    }

    public static void attachWithListener(final PtrLayout ptrLayout, Callback callback, int... colors) {
        if (ptrLayout != null) {
            final HeaderRefreshView header = new HeaderRefreshView(ptrLayout.getContext());
            // This is 100 density-independent pixels rounded to device pixels; for example,
            // density 2.75 gives 275.
            final int height = Math.round(DisplayUtils.getDensity() * 100);
            ptrLayout.setHeader(header, height);
            ptrLayout.setRefreshListener(RefreshListenerAdapter.wrap(callback));
            ptrLayout.refresh();
        }
    }

    /**
     * Callers holding a Callback get attachWithListener; callers holding a Function0 get
     * attachWithCallback, whichever of the two names they use.
     */
    public static void attachWithCallback(PtrLayout ptrLayout, Callback callback) {
        attachWithListener(ptrLayout, callback);
    }

    public static void attachWithListener(PtrLayout ptrLayout, Function0<?> callback) {
        attachWithCallback(ptrLayout, callback);
    }

    /**
     * Behaves as attachWithListener with no colors.
     */
    public static void bindRefresh(PtrLayout ptrLayout, Callback callback) {
        attachWithListener(ptrLayout, callback);
    }

    /**
     * Maps the configuration's dp sizes to a value from 2 to 5. It returns 5 when
     * smallestScreenWidthDp or screenWidthDp exceeds 600. Otherwise it returns 4 when the width is
     * at least 500, or over 480 with a height over 640. Otherwise it returns 3 from 360 dp wide
     * and 2 below that. Examples: 400 by 800 dp gives 3, and 490 by 700 dp gives 4.
     */
    public int getScreenSizeBucket() {
        Configuration config = this.context.getResources().getConfiguration();
        int screenWidthDp = config.screenWidthDp;
        int screenHeightDp = config.screenHeightDp;
        if (config.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                && ((screenWidthDp <= 960 || screenHeightDp <= 720)
                && (screenWidthDp <= 720 || screenHeightDp <= 960))) {
            if ((screenWidthDp < 500) && (screenWidthDp <= 640 || screenHeightDp <= 480)
                    && (screenWidthDp <= 480 || screenHeightDp <= 640)) {
                if (screenWidthDp >= 360) {
                    return 3;
                }
                return 2;
            }
            return 4;
        }
        return 5;
    }

    public boolean hasSoftwareNavigation() {
        // True on API 19 and above whatever the hardware; below that, true only when the device
        // has no permanent menu key.
        return Build.VERSION.SDK_INT >= 19 || !ViewConfiguration.get(this.context).hasPermanentMenuKey();
    }

    public int getHalfScreenWidth() {
        // Integer division rounds down, so 1081 pixels gives 540.
        return this.context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public boolean isActionBarEmbedTabs() {
        return this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    /**
     * Reads the ActionBar height from the theme's actionBarStyle, using 0 if it is unset. Unless
     * tabs are embedded, the height is capped at the stacked maximum height. The TypedArray is
     * recycled before the method returns.
     */
    public int getActionBarHeight() {
        TypedArray array = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int inner = array.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources r = this.context.getResources();
        if (!isActionBarEmbedTabs()) {
            inner = Math.min(inner, r.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        array.recycle();
        return inner;
    }

    public boolean isLegacyTargetSdk() {
        return this.context.getApplicationInfo().targetSdkVersion < 14;
    }

    public int getActionBarTabMaxWidth() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }
}
