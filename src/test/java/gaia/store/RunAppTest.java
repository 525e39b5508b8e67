/*
 * Runs the app from WelcomeActivity against a local backend fed from a sample file. It starts each
 * screen from the intent the previous screen started it with, and acts on the guide, login and
 * home screens as a user would. Each screen is drawn to a PNG, and the file's base name is
 * recorded in order. The run ends when no further screen starts or eight names are recorded. The
 * test then checks that the welcome, login and daily home tab screens appeared.
 */
package gaia.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import backend.StandInBackend;
import gaia.home.activity.login.GuideActivity;
import gaia.home.activity.login.LoginActivity;
import gaia.home.activity.login.WelcomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's run: starts the app from WelcomeActivity against the backend stand-in, lets its own
 * steps run (permissions granted as a user grants them, version check, guide, no token so login),
 * and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunAppTest {
    /**
     * Screenshot names in the order taken. The home screen adds four names, one per tab, and these
     * count toward the cap of eight.
     */
    private final List<String> shown = new ArrayList<>();

    @Test public void runFromTheLauncher() throws Exception {
        // A fresh start: no screen of an earlier test in this sandbox stays open (an open home
        // screen sends the loading screen down its deep-link branch).
        Driver.closeAll();
        // Stopped in the finally block even when a screen or an assertion fails.
        StandInBackend backend = new StandInBackend().start();
        try {
            // Canned answers are read from a file relative to the working directory.
            backend.answerFrom(new File("stubs/backend/sample.json"));
            Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            screenshot(screen);
            gaia.home.activity.login.LaunchTest.grantAsked(screen);
            Intent next;
            // The next screen is awaited before the cap is checked, so the loop ends either when
            // none starts or once eight names are recorded.
            while ((next = gaia.home.activity.login.LaunchTest.awaitNextStarted(screen)) != null && shown.size() < 8) {
                screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                screenshot(screen);
                if (screen instanceof GuideActivity) {
                    // The user swipes to the guide's last page and taps its button.
                    android.support.v4.view.ViewPager pager = screen.findViewById(2131231145);
                    // Jumps to the last page without animation, then idles so that page is laid
                    // out before its button is clicked.
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    // Clicks the first shown view with that id found on the pager.
                    clickVisible(pager, 2131230818);
                } else if (screen instanceof LoginActivity) {
                    // The user types a phone number and password and logs in.
                    ((android.widget.EditText) screen.findViewById(2131230871)).setText("13912345678");
                    ((android.widget.EditText) screen.findViewById(2131230869)).setText("123456");
                    clickVisible(screen.getWindow().getDecorView(), 2131230781);
                } else if (screen instanceof gaia.home.activity.home.HomeActivity) {
                    // Each bottom tab in turn, as the user taps them.
                    android.support.design.widget.BottomNavigationView tabs = screen.findViewById(R.id.bottom_navigation);
                    // Settle runs before and after each tab selection, so each tab's requests
                    // answer before it is drawn. The suffix is the tab title, which gives the
                    // HomeActivity-日常 name the test checks at the end.
                    for (int tab : new int[]{R.id.menu_select, R.id.menu_vip, R.id.menu_mine, R.id.menu_daily}) {
                        Driver.settle();
                        tabs.setSelectedItemId(tab);
                        Driver.settle();
                        screenshot(screen, tabs.getMenu().findItem(tab).getTitle().toString());
                    }
                }
            }
        } finally {
            backend.stop();
        }
        assertEquals("WelcomeActivity", shown.get(0));
        assertTrue(shown.toString(), shown.contains("LoginActivity"));
        assertTrue(shown.toString(), shown.contains("HomeActivity-日常"));
    }

    /**
     * Collects matches depth-first and clicks the first one that is shown. Otherwise it throws,
     * with the id in decimal.
     */
    private static void clickVisible(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        for (View v : found) {
            if (v.isShown()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no visible view " + id);
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private void screenshot(Activity activity) throws Exception {
        screenshot(activity, null);
    }

    private void screenshot(Activity activity, String part) throws Exception {
        // Runs pending main-loop work first so the drawn screen is current.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero size, so a decor view that is not yet laid out is
        // drawn as 1x1.
        Bitmap bmp = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        String name = activity.getClass().getSimpleName() + (part == null ? "" : "-" + part);
        File out = new File("target/screens", name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // The quality of 100 has no effect here, because PNG is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        shown.add(name);
    }
}
