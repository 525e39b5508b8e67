package gaia.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.home.HomeFlags;
import gaia.home.response.StoreInfoRes;
import gaia.store.http.bean.Token;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives screens as a user does: a signed-in session, the main loop run while the backend answers, taps, the next screen. */
public final class Driver {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Driver() {
    }

    /** Destroys the screens opened so far, so none of an earlier test still listens for events or answers. */
    public static void closeAll() {
        for (ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        opened.clear();
    }

    /** The state LoadingActivity leaves after a login: a token and the chosen store (status 7 = open). */
    public static StoreInfoRes signIn(long storeId, String storeAuthoritys) {
        closeAll();
        HomeFlags.getInstance().markDone(1);
        Token token = new Token();
        token.token = "T-" + storeId;
        token.save();
        StoreInfoRes store = new StoreInfoRes();
        store.key = storeId;
        store.name = "Store " + storeId;
        store.status = 7;
        store.storeAuthoritys = storeAuthoritys;
        store.save();
        return store;
    }

    /** The data of the last request the backend got on {@code path}; fails when none came. */
    public static JSONObject sent(StandInBackend backend, String path) {
        List<StandInBackend.Received> got = backend.received(path);
        assertFalse("nothing sent to " + path, got.isEmpty());
        return JSONObject.parseObject(got.get(got.size() - 1).body).getJSONObject("data");
    }

    /** Runs the main loop for a while, so background requests can answer and post back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        HomeFlags.getInstance().markDone(1);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** The screen {@code from} started next, opened with the intent it was given. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(25);
            }
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Jumps the list to its last row and lets it lay that row out. */
    public static void scrollToLast(android.support.v7.widget.RecyclerView list) throws InterruptedException {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    /** Taps the shown view with this id under {@code root}. */
    public static View click(View root, int id) throws InterruptedException {
        View v = shown(root, id);
        v.performClick();
        settle();
        return v;
    }

    /** The shown view with this id under {@code root}. */
    private static View shown(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no shown view " + Integer.toHexString(id));
    }

    /** {@code v}, checked to be shown with a size after layout, as a user needs it before tapping it. */
    public static <V extends View> V sized(V v) {
        assertNotNull(v);
        assertTrue(v + " is " + v.getWidth() + "x" + v.getHeight(), v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        return v;
    }

    /** The shown view with this id on the screen, checked to have a size. */
    public static View sized(Activity activity, int id) {
        return sized(shown(activity.getWindow().getDecorView(), id));
    }

    public static View click(Activity activity, int id) throws InterruptedException {
        return click(activity.getWindow().getDecorView(), id);
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
