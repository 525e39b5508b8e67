/*
 * Helpers that attach listeners to views, look up resources, and give access to shared background
 * and main-thread objects. Each listener helper passes its receiver to c.b.b.h.b, then installs an
 * adapter object that forwards events to the given Kotlin function. getBgThread2 and
 * getMainHandler return what bgThreadDelegate and mainHandlerDelegate give back from a(), built
 * over BgThreadProvider and MainHandlerProvider. The overloads that take an int mask ignore it,
 * and also ignore their boolean or delay argument, using fixed values instead.
 */
package gaia.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.ScheduledExecutorService;

public final class UiUtils {
    private static c.d.d_2[] delegates = new c.d.d_2[]{(c.d.d_2) c.b.b.t.a(new c.b.b.m(c.b.b.t.a(UiUtils.class, "utils_release"), "bgThread", "getBgThread()Ljava/util/concurrent/ScheduledExecutorService;")), (c.d.d_2) c.b.b.t.a(new c.b.b.m(c.b.b.t.a(UiUtils.class, "utils_release"), "mainHandler", "getMainHandler()Landroid/os/Handler;"))};
    /**
     * The provider's a() creates a new pool on each call; getBgThread2 reads through this wrapper.
     */
    private static final c.b_2 bgThreadDelegate = c.c_2.a((c.b.a.a_2) BgThreadProvider.INSTANCE);
    private static final c.b_2 mainHandlerDelegate = c.c_2.a((c.b.a.a_2) MainHandlerProvider.INSTANCE);

    public static final int getDimenPixelSize(int id) {
        Resources res = android.support.constraint.a.a.h.f().getResources();
        return res.getDimensionPixelSize(id);
    }

    public static final ScheduledExecutorService getBgThread2() {
        return (ScheduledExecutorService) bgThreadDelegate.a();
    }

    public static final void addOnTabSelectedListener(TabLayout tabLayout, boolean listenToReselect, kotlin.jvm.functions.Function1<? super TabLayout.Tab, kotlin.Unit> listener) {
        c.b.b.h.b(tabLayout, "$receiver");
        // TabSelectedListener receives listenToReselect along with the listener.
        tabLayout.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) (new TabSelectedListener(listenToReselect, listener)));
    }

    // 默认参数重载
    public static void addOnTabSelectedListener(TabLayout tabLayout, boolean listenToReselect, kotlin.jvm.functions.Function1 listener, int mask) {
        // Ignores listenToReselect and mask and always passes true.
        addOnTabSelectedListener(tabLayout, true, listener);
    }

    public static final void addOnPageChangedListener(ViewPager viewPager, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener) {
        c.b.b.h.b(viewPager, "$receiver");
        viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) (new PageChangeListener(listener)));
    }

    public static final void setDebouncedClickListener(View view, long delay, kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        c.b.b.h.b(view, "$receiver");
        // A new c.b.b.r is made for each call, with its field a starting at 0L, and passed to
        // TimestampedClickListener with the delay; setOnClickListener replaces any earlier click
        // listener.
        c.b.b.r lastClickTime = new c.b.b.r();
        lastClickTime.a = 0L;
        view.setOnClickListener((View.OnClickListener) (new TimestampedClickListener(delay, lastClickTime, listener)));
    }

    // 默认参数重载，间隔为 1000 毫秒
    public static void setDebouncedClickListener(View view, long delay, kotlin.jvm.functions.Function0 listener, int mask) {
        // Both delay and mask are ignored.
        setDebouncedClickListener(view, 1000L, listener);
    }

    public static final void setLongClickAction(View view, kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        c.b.b.h.b(view, "$receiver");
        // Replaces any earlier long-click listener, since a view keeps only one.
        view.setOnLongClickListener((View.OnLongClickListener) (new CallbackLongClickListener(listener)));
    }

    public static final void addOnTextChanged(TextView textView, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener) {
        c.b.b.h.b(textView, "$receiver");
        // Adds rather than replaces, so calling it twice on one view fires both listeners;
        // replaceOnTextChanged avoids that.
        textView.addTextChangedListener((TextWatcher) (new TextChangeListener2(listener)));
    }

    /**
     * Like addOnTextChanged, but first removes the watcher an earlier call left on the view. The
     * watcher is kept in the view's tag under tagId, so a view bound again carries only the newest.
     */
    public static final void replaceOnTextChanged(TextView textView, int tagId, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener) {
        Object previous = textView.getTag(tagId);
        // A tag that is not a TextWatcher is left in place here and then overwritten by setTag
        // below.
        if (previous instanceof TextWatcher) {
            textView.removeTextChangedListener((TextWatcher) previous);
        }
        TextWatcher watcher = new TextChangeListener2(listener);
        textView.addTextChangedListener(watcher);
        textView.setTag(tagId, watcher);
    }

    public static final int getColor(int id) {
        return ContextCompat.getColor((Context) android.support.constraint.a.a.h.f(), id);
    }

    public static final Handler getMainHandler() {
        return (Handler) mainHandlerDelegate.a();
    }

    // id 参数未使用，总是返回同一个颜色资源
    public static final ColorStateList getColorStateList(int id) {
        return ContextCompat.getColorStateList((Context) android.support.constraint.a.a.h.f(), 2131034242);
    }

    public static final float getDimension(int id) {
        // Returns an unrounded float, unlike getDimenPixelSize.
        return android.support.constraint.a.a.h.f().getResources().getDimension(id);
    }

    public static final int getInteger(int id) {
        return android.support.constraint.a.a.h.f().getResources().getInteger(id);
    }

    // 以下为其他调用处使用的同义方法

    public static final int getInteger3(int id) {
        return getInteger(id);
    }

    public static final float getDimension2(int id) {
        return getDimension(id);
    }

    public static final int getDimen(int id) {
        return getDimenPixelSize(id);
    }

    public static final ScheduledExecutorService getExecutor() {
        return getBgThread2();
    }

    public static final Handler getMainHandler2() {
        return getMainHandler();
    }

    /**
     * Kotlin callers pass a lambda or a Function0 without the delay: 1000 ms.
     */
    public static void setDebouncedClickListener(View view, final kotlin.jvm.functions.Function0<?> listener) {
        // Adapts a Function0 of any return type to one that returns Unit, as the three-argument
        // overload requires.
        kotlin.jvm.functions.Function0<kotlin.Unit> action = () -> {
            listener.invoke();
            return kotlin.Unit.INSTANCE;
        };
        setDebouncedClickListener(view, 1000L, action);
    }

    /**
     * Goes through the mask overload, so delay is ignored and clicks use 1000 ms; setOnClickAction
     * behaves the same way.
     */
    public static void onThrottledClick(View view, long delay, kotlin.jvm.functions.Function0 listener, int mask) {
        setDebouncedClickListener(view, delay, listener, mask);
    }

    public static void setOnClickAction(View view, long delay, kotlin.jvm.functions.Function0 listener, int mask) {
        setDebouncedClickListener(view, delay, listener, mask);
    }
}
