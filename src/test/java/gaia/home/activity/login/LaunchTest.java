/*
 * Holds launch helpers and the job 1 checks. grantAsked answers the permission request that a
 * screen starts, awaitNextStarted polls the main looper for the next started activity, and
 * freshProcess clears HomeFlags' static instance so the code under test meets a new process.
 * LoginJobsTest and LoginTest call these helpers, so changing their limits or return values
 * changes those tests as well.
 */
package gaia.home.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import backend.StandInBackend;
import gaia.home.HomeFlags;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launch asks for permissions, checks the version, then shows the guide once. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private StandInBackend backend;

    @Before public void startBackend() throws Exception {
        backend = new StandInBackend().start();
    }

    @After public void stopBackend() {
        backend.stop();
    }

    /** Grants what the screen asked for, as the user does in the system dialog. */
    public static void grantAsked(android.app.Activity activity) {
        // The looper is idled first so that a request started from posted work has already been
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the launch asks for permissions", asked);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        // One PERMISSION_GRANTED per requested name: the result pairs names with grants by index,
        // so both arrays need the same length.
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] granted = new int[names.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Permissions are granted on the application shadow as well as reported in the result, so
        // later permission checks agree with the answer.
        shadowOf(activity.getApplication()).grantPermissions(names);
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted);
        // Delivering the result against the request intent runs the activity's result handling as
        // if the system dialog had returned.
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, answer);
    }

    /**
     * Makes up to 200 tries of idling the looper and then sleeping 25 ms, about 5 seconds in all,
     * so work on other threads has time to post its start. On timeout it returns null rather than
     * failing.
     */
    public static Intent awaitNextStarted(android.app.Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** A new process, in which the launch screen has not run yet. */
    public static void freshProcess() throws Exception {
        // Sets the static field instance to null by reflection, dropping whatever HomeFlags state
        // earlier tests left.
        java.lang.reflect.Field instance = HomeFlags.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test public void aScreenRestoredInANewProcessStartsOverAtTheLaunchScreen() throws Exception {
        freshProcess();
        LoginActivity restored = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(restored).getNextStartedActivity();
        // The next intent is read first, and step 1 is then marked done again, the same call
        // LoginTest's setup makes.
        HomeFlags.getInstance().markDone(1);
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // Compares the flags for equality, so any extra flag on the intent fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test public void firstLaunchChecksTheVersionThenOpensTheGuide() throws Exception {
        // Version code 5008 leads straight on to the guide, while LoginJobsTest uses 5009 to make
        // the update prompt appear.
        backend.answerRaw("/store/apk/latest.json", 200, "{\"versionCode\":5008,\"versionName\":\"0.5.8\"}");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        grantAsked(activity);

        Intent next = awaitNextStarted(activity);
        assertNotNull(next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, backend.received("/store/apk/latest.json").size());
    }
}
