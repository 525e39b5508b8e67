/*
 * Drives the login screen against a loopback StandInBackend and checks, for each kind of answer to
 * the token request, which screen opens next and what the latest toast says. A fresh server is
 * started before and stopped after each test, and every case first sets the answer for PATH, then
 * calls login().
 */
package gaia.store.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import backend.StandInBackend;
import gaia.home.activity.home.LoadingActivity;
import gaia.home.activity.login.LaunchTest;
import gaia.home.activity.login.LoginActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** How ApiClient's parse treats each answer, seen from the login screen that sent the request. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static final String PATH = "/api/auth/token";
    private StandInBackend backend;

    @Before public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        gaia.home.HomeFlags.getInstance().markDone(1);
    }

    @After public void stopBackend() {
        backend.stop();
    }

    /** Sends the login request; returns the screen the answer opened, or null. */
    private String login() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(2131230871)).setText("13912345678");
        ((EditText) activity.findViewById(2131230869)).setText("123456");
        // The backend keeps every request across calls, so counting first lets the loop below tell
        // this click's request from earlier ones.
        int before = backend.received(PATH).size();
        activity.findViewById(2131230781).performClick();
        // The request leaves on another thread, so this polls up to 200 times 25 ms, about 5 s; if
        // nothing arrives it still goes on to await the next screen.
        for (int i = 0; i < 200 && backend.received(PATH).size() == before; i++) {
            Thread.sleep(25);
        }
        Intent next = LaunchTest.awaitNextStarted(activity);
        // Null when no activity was started, as in the server-error, empty, malformed and HTTP 500
        // cases below.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test public void eachStatusAndMalformedAnswerTakesItsOwnPath() throws Exception {
        backend.answer(PATH, 10401, "expired", null);
        assertEquals(LoginActivity.class.getName(), login());
        assertEquals("登录已过期,请重新登录", ShadowToast.getTextOfLatestToast());

        backend.answer(PATH, 11888, "store", null);
        assertEquals(LoadingActivity.class.getName(), login());
        assertEquals("店铺信息过期,请重新获取", ShadowToast.getTextOfLatestToast());

        backend.answer(PATH, 10300, null, null);
        assertNull(login());
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());

        // An empty 200 body is sent with no content length (the backend passes -1), and it gets
        // its own toast, separate from unparseable JSON and from an HTTP 500.
        backend.answerRaw(PATH, 200, "");
        assertNull(login());
        assertEquals("数据返回异常,response.body().string()数据为空", ShadowToast.getTextOfLatestToast());

        backend.answerRaw(PATH, 200, "{not json");
        assertNull(login());
        assertEquals("json解析错误", ShadowToast.getTextOfLatestToast());

        backend.answerRaw(PATH, 500, "{}");
        assertNull(login());
        assertEquals("服务器异常,请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
