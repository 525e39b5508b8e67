/*
 * Covers job 2's password login. typeAndLogin builds LoginActivity, fills the views with ids
 * 2131230871 and 2131230869, and clicks 2131230781. One test checks that the server's error
 * message is toasted and no Token is stored. The other checks the POST envelope, its MD5 sign and
 * the stored token. startBackend also calls HomeFlags markDone(1), the call LaunchTest makes after
 * its fresh-process redirect check.
 */
package gaia.home.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.home.activity.home.LoadingActivity;
import gaia.store.http.bean.Token;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2: password login, through ApiClient's signed envelope, to the loading screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInBackend backend;

    @Before public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        gaia.home.HomeFlags.getInstance().markDone(1);
    }

    @After public void stopBackend() {
        backend.stop();
    }

    private LoginActivity typeAndLogin(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(2131230871)).setText(phone);
        ((EditText) activity.findViewById(2131230869)).setText("123456");
        // The password "123456" has six characters, the length the other test shows enabling the
        // button.
        activity.findViewById(2131230781).performClick();
        return activity;
    }

    @Test public void serverErrorShowsItsMessageAndStays() throws Exception {
        backend.answer("/api/auth/token", 10500, "密码错误", null);
        LoginActivity activity = typeAndLogin("13912345678");
        // Waits up to 200 times 25 ms for the request. awaitNextStarted then idles the looper so
        // the error reaches the screen; its result is ignored because the screen stays.
        for (int i = 0; i < 200 && backend.received("/api/auth/token").isEmpty(); i++) {
            Thread.sleep(25);
        }
        LaunchTest.awaitNextStarted(activity);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A null Token shows that a failed login stores nothing.
        assertEquals(null, org.litepal.b.d_2.findFirst(Token.class));
    }

    @Test public void passwordLoginSendsTheSignedEnvelopeAndStoresTheToken() throws Exception {
        backend.answerWithToken("/api/auth/token", 10200, "ok", "{\"token\":\"T-9\",\"userId\":7}", "T-9");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText name = activity.findViewById(2131230871);
        EditText password = activity.findViewById(2131230869);
        TextView login = activity.findViewById(2131230781);

        name.setText("13912345678");
        password.setText("12345");
        // Five characters keep the button disabled, and the sixth enables it.
        assertFalse("five characters keep the button off", login.isEnabled());
        password.setText("123456");
        assertTrue(login.isEnabled());
        login.performClick();

        Intent next = LaunchTest.awaitNextStarted(activity);
        assertNotNull(next);
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        StandInBackend.Received request = backend.received("/api/auth/token").get(0);
        assertEquals("POST", request.method);
        assertTrue(request.header("Content-Type").startsWith("application/json"));
        // The header must be present with an empty value: assertEquals against "" fails if the
        // header is absent and comes back null.
        assertEquals("", request.header("Authorization"));
        JSONObject sent = JSONObject.parseObject(request.body);
        assertEquals("13912345678", sent.getJSONObject("data").getString("username"));
        assertEquals("123456", sent.getJSONObject("data").getString("password"));
        // These fields sit beside data at the envelope's top level.
        for (String field : new String[]{"ver", "deviceid", "timestamp", "appkey", "sign"}) {
            assertTrue(field, sent.containsKey(field));
        }
        // The sign: MD5 of the data's keys in order, key=value joined by &, then the secret.
        byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(
                "password=123456&username=13912345678&YOUR_SIGN_SECRET".getBytes("UTF-8"));
        // Worked case: data keys sorted give "password=123456&username=13912345678", and "&" plus
        // the secret is appended. The 16-byte digest is printed as 32 lowercase hex digits,
        // zero-padded by %032x, and must equal sign.
        assertEquals(String.format("%032x", new java.math.BigInteger(1, md5)), sent.getString("sign"));
        // The stored token is the T-9 passed to answerWithToken.
        assertEquals("T-9", org.litepal.b.d_2.findFirst(Token.class).token);
    }
}
