/*
 * Walks the SMS login, registration, password change, logout, deep link and update flows through
 * the real screens. Each test queues StandInBackend answers, opens a screen, types into fields and
 * clicks. It then checks the recorded request bodies (whose data object holds the form fields),
 * toasts, dialogs, the stored token and the activities started. Several flows finish on background
 * work, so tests poll with await, LaunchTest.awaitNextStarted or settle loops before asserting.
 * Driver.signIn and LaunchTest.freshProcess set the session and process state each test starts
 * from.
 */
package gaia.home.activity.login;

import static gaia.store.Driver.click;
import static gaia.store.Driver.follow;
import static gaia.store.Driver.open;
import static gaia.store.Driver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.home.activity.home.FreightCarActivity;
import gaia.home.activity.home.HomeActivity;
import gaia.home.activity.home.LoadingActivity;
import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.personal.PersonalInfoActivity;
import gaia.store.Driver;
import gaia.store.R;
import gaia.store.dialog.UpdateDialog;
import gaia.store.http.bean.Token;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3-7 and the update prompt of job 1: SMS login, registration, password change, logout, deep links. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private StandInBackend backend;

    @Before public void startBackend() throws Exception {
        backend = new StandInBackend().start();
    }

    @After public void stopBackend() {
        backend.stop();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Gives the token field of the first Token that org.litepal.b.d_2.findFirst returns, or null
     * when there is none; the logout checks read null as the token being dropped.
     */
    private static String token() {
        Token token = org.litepal.b.d_2.findFirst(Token.class);
        return token == null ? null : token.token;
    }

    /** Runs the main loop until {@code path} was requested (and answered). */
    private void await(String path) throws InterruptedException {
        // Settles up to 100 times until path has at least one recorded request and then once more,
        // so the answer's handling also runs. It stops quietly after 100 tries; the assertions
        // that follow catch that case.
        for (int i = 0; i < 100 && backend.received(path).isEmpty(); i++) {
            settle();
        }
        settle();
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog exists and is still showing.
        assertTrue("a dialog is shown", dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * On the code screen, SMS login reads "登录" and hides the service message. Sending the code
     * toasts, and the login request then stores the answered token T-7 and starts LoadingActivity
     * with clazzName "VerificationCodeActivity".
     */
    @Test public void smsCodeLoginStoresTheTokenAndLoads() throws Exception {
        backend.answerWithToken("/api/auth/sms", 10200, "ok", "{\"code\":\"success\",\"userId\":\"7\"}", "T-7");
        Activity login = open(LoginActivity.class, null);
        click(login, R.id.tv_click_sms_login);
        Activity code = follow(login);
        TextView next = code.findViewById(R.id.bt_next);
        assertEquals("登录", next.getText().toString());
        assertEquals(View.GONE, code.findViewById(R.id.tv_service_message).getVisibility());

        type(code, R.id.et_phone, "13912345678");
        click(code, R.id.tv_send_code);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        type(code, R.id.et_code, "123456");
        click(code, R.id.bt_next);

        Intent loading = LaunchTest.awaitNextStarted(code);
        assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals("VerificationCodeActivity", loading.getStringExtra("clazzName"));
        // Index 1 is the login request, because the earlier tv_send_code click also posted to
        // /api/auth/sms.
        JSONObject sent = JSONObject.parseObject(backend.received("/api/auth/sms").get(1).body).getJSONObject("data");
        assertEquals("13912345678", sent.getString("username"));
        assertEquals("123456", sent.getString("smscode"));
        assertEquals("T-7", token());
    }

    /**
     * Registration passes through the code screen ("下一步") to the info screen, which receives the
     * mobile extra. There, "注册" toasts "注册成功" and returns to LoginActivity.
     */
    @Test public void registrationVerifiesThePhoneThenSendsNameAndPassword() throws Exception {
        backend.answer("/api/auth/reg", 10200, "ok", "{\"code\":\"success\"}");
        Activity login = open(LoginActivity.class, null);
        click(login, R.id.tv_click_reg);
        Activity code = follow(login);
        assertEquals("下一步", ((TextView) code.findViewById(R.id.bt_next)).getText().toString());
        type(code, R.id.et_phone, "13912345678");
        assertEquals("获取验证码", ((TextView) code.findViewById(R.id.tv_send_code)).getText().toString());
        click(code, R.id.tv_send_code);
        type(code, R.id.et_code, "123456");
        click(code, R.id.bt_next);

        Activity info = follow(code);
        assertEquals("13912345678", info.getIntent().getStringExtra("mobile"));
        type(info, R.id.name, "王芳");
        type(info, R.id.password, "abc12345");
        assertEquals("注册", ((TextView) info.findViewById(R.id.bt_next)).getText().toString());
        click(info, R.id.bt_next);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), LaunchTest.awaitNextStarted(info).getComponent().getClassName());
        // Three requests reach /api/auth/reg during the flow, and the checks read name and
        // password from the third, index 2.
        assertEquals(3, backend.received("/api/auth/reg").size());
        JSONObject sent = JSONObject.parseObject(backend.received("/api/auth/reg").get(2).body).getJSONObject("data");
        assertEquals("13912345678", sent.getString("username"));
        assertEquals("abc12345", sent.getString("password"));
        assertEquals("王芳", sent.getString("realname"));
    }

    /**
     * A five-character new password keeps confirm disabled and six enable it. Confirming sends
     * oldpassword and newpassword, toasts "密码修改成功" and returns to LoginActivity.
     */
    @Test public void passwordChangeFromPersonalInfoSendsBothAndReturnsToLogin() throws Exception {
        Driver.signIn(3, null);
        backend.answer("/api/info/password", 10200, "ok", "{\"code\":\"success\"}");
        Activity personal = open(PersonalInfoActivity.class, null);
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        // The row is found by its text among the decor view's descendants, and the first match is
        // clicked.
        personal.getWindow().getDecorView().findViewsWithText(rows, "修改密码", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        Activity modify = follow(personal);
        TextView confirm = modify.findViewById(R.id.confirm);
        assertEquals("确认修改", confirm.getText().toString());
        type(modify, R.id.old_password, "old123");
        type(modify, R.id.new_password, "new12");
        assertFalse("five characters keep confirm off", confirm.isEnabled());
        type(modify, R.id.new_password, "new123");
        click(modify, R.id.confirm);

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), LaunchTest.awaitNextStarted(modify).getComponent().getClassName());
        JSONObject sent = JSONObject.parseObject(backend.received("/api/info/password").get(0).body).getJSONObject("data");
        assertEquals("old123", sent.getString("oldpassword"));
        assertEquals("new123", sent.getString("newpassword"));
    }

    /**
     * btn_left opens a confirmation dialog. Its confirm button drops the stored token and starts
     * LoginActivity.
     */
    @Test public void logoutFromPersonalInfoAsksThenDropsTheToken() throws Exception {
        Driver.signIn(3, null);
        Activity personal = open(PersonalInfoActivity.class, null);
        click(personal, R.id.btn_left);
        Dialog ask = shownDialog();
        assertEquals("是否退出该账户？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        ask.findViewById(R.id.confirm).performClick();
        settle();

        assertNull(token());
        assertEquals(LoginActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Queues a successful account answer and a store answer with store 3 in status 7, whose
     * switchResp holds the signed store with cartNum 2.
     */
    private void answerAccountAndOpenStore() {
        backend.answer("/api/auth/me", 10200, "ok", "{\"id\":7,\"login\":\"13912345678\",\"realName\":\"王芳\"}");
        backend.answer("/api/v2/store/queryStoreAndSureSwitch", 10200, "ok",
                "{\"stores\":[{\"id\":3,\"status\":7}],\"switchResp\":{\"signResp\":{\"id\":3,\"status\":7,\"name\":\"A\",\"cartNum\":2}}}");
    }

    @Test public void deepLinkToGoodsLoadsAccountAndStoreOnceThenOpensTheProduct() throws Exception {
        Driver.signIn(3, null);
        answerAccountAndOpenStore();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gaiastore://goods?id=42"));
        assertEquals(LoadingActivity.class.getName(), org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        // freshProcess runs after the resolve check and before building, so LoadingActivity starts
        // in a new process. The assertNull below checks that the link is not sent back to the
        // launch screen in that case.
        LaunchTest.freshProcess();
        Activity loading = Robolectric.buildActivity(LoadingActivity.class, link).setup().get();
        await("/api/v2/store/queryStoreAndSureSwitch");

        Intent product = shadowOf(loading).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(42L, product.getLongExtra("id", 0));
        assertEquals("over home", HomeActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertNull("the link is not sent back to the launch screen", shadowOf(loading).getNextStartedActivity());
        assertTrue(loading.isFinishing());
        // After settling, both counts must still be 1, so no later step loads the account or the
        // store a second time.
        settle();
        assertEquals(1, backend.received("/api/auth/me").size());
        assertEquals(1, backend.received("/api/v2/store/queryStoreAndSureSwitch").size());
    }

    @Test public void newerVersionShowsTheUpdatePromptWhichCannotBeDismissed() throws Exception {
        backend.answerRaw("/store/apk/latest.json", 200, "{\"versionCode\":5009,\"versionName\":\"0.5.9\"}");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        LaunchTest.grantAsked(welcome);
        // Polls up to 200 settles until the latest dialog is an UpdateDialog, because the version
        // check only finishes after the permissions are granted.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof UpdateDialog); i++) {
            settle();
        }
        Dialog update = shownDialog();
        assertTrue(((TextView) update.findViewById(R.id.tv_content)).getText().toString().contains("版本号：0.5.9"));
        // A back key-up sent to the dialog leaves it showing, and WelcomeActivity starts nothing
        // while it is open.
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("back does not close it", update.isShowing());
        assertNull("the launch waits", shadowOf(welcome).getNextStartedActivity());

        assertEquals("立即更新", ((TextView) update.findViewById(R.id.btn_confirm)).getText().toString());
        update.findViewById(R.id.btn_confirm).performClick();
        // Polls until the confirm button reads "重新下载"; by then exactly one request for the apk
        // named with versionName 0.5.9 has been recorded.
        for (int i = 0; i < 200 && !"重新下载".equals(((TextView) update.findViewById(R.id.btn_confirm)).getText().toString()); i++) {
            settle();
        }
        assertEquals("重新下载", ((TextView) update.findViewById(R.id.btn_confirm)).getText().toString());
        assertEquals(1, backend.received("/store/apk/store-app-0.5.9.apk").size());
    }

    @Test public void codeScreenRulesAndServerVerdicts() throws Exception {
        // isCodeLogin false opens the code screen in registration mode, so its requests go to
        // /api/auth/reg.
        Activity code = open(VerificationCodeActivity.class, new Intent().putExtra("isCodeLogin", false));
        TextView next = code.findViewById(R.id.bt_next);
        // 12912345678 is refused before any request: the toast shows "手机号码不正确" and /api/auth/reg
        // stays empty.
        type(code, R.id.et_phone, "12912345678");
        click(code, R.id.tv_send_code);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/auth/reg").isEmpty());

        type(code, R.id.et_phone, "13912345678");
        type(code, R.id.et_code, "123456");
        assertTrue(next.isEnabled());
        // The first click on tv_service_message withdraws agreement and disables bt_next; the
        // second click restores it before the server verdicts are tried.
        click(code, R.id.tv_service_message);
        assertFalse("the agreement must be accepted", next.isEnabled());
        click(code, R.id.tv_service_message);

        // A code of "exp" toasts "验证码过期" and starts nothing, while an empty answer toasts
        // "验证码验证失败".
        backend.answer("/api/auth/reg", 10200, "ok", "{\"code\":\"exp\"}");
        click(code, R.id.bt_next);
        await("/api/auth/reg");
        assertEquals("验证码过期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(code).getNextStartedActivity());

        backend.answer("/api/auth/reg", 10200, "ok", "{}");
        gaia.wallet.WalletJobsTest.letThrottlePass();
        click(code, R.id.bt_next);
        // This waits for a second request rather than any, because the first one already sits in
        // the record.
        for (int i = 0; i < 100 && backend.received("/api/auth/reg").size() < 2; i++) {
            settle();
        }
        settle();
        assertEquals("验证码验证失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A 10500 answer for the account shows a dialog reading "加载账户信息失败". The answers are replaced
     * before its confirm is clicked, so the retry succeeds: /api/auth/me is requested twice and
     * HomeActivity starts.
     */
    @Test public void failedAccountLoadOffersReloadWhichRetries() throws Exception {
        Driver.signIn(3, null);
        backend.answer("/api/auth/me", 10500, "down", null);
        Activity loading = open(LoadingActivity.class, new Intent().putExtra("clazzName", "LoginActivity"));
        await("/api/auth/me");
        Dialog failed = shownDialog();
        assertEquals("加载账户信息失败", ((TextView) failed.findViewById(R.id.content)).getText().toString());
        answerAccountAndOpenStore();
        failed.findViewById(R.id.confirm).performClick();
        await("/api/v2/store/queryStoreAndSureSwitch");
        assertEquals(2, backend.received("/api/auth/me").size());
        assertEquals(HomeActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void carLinkWithHomeOpenOpensThePurchaseCart() throws Exception {
        Driver.signIn(3, null);
        backend.answer("/api/v1/cart/list", 10200, "ok", "{\"cartId\":70,\"allNum\":2,\"totalAmount\":120,"
                + "\"products\":[{\"id\":9,\"name\":\"风衣\",\"price\":60,\"standards\":[]}]}");
        open(HomeActivity.class, null);
        Activity loading = open(LoadingActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("gaiastore://car")));
        assertTrue(loading.isFinishing());
        Activity cart = follow(loading);
        assertEquals(FreightCarActivity.class, cart.getClass());
        assertEquals(1, backend.received("/api/v1/cart/list").size());
        // One product and allNum 2 give "  1款2件", including the two leading spaces.
        assertEquals("  1款2件", ((TextView) cart.findViewById(R.id.btn_left_bottom)).getText().toString());
        assertTrue(backend.received("/api/auth/me").isEmpty());
    }

    /** Store centre, store-apply page and the store load's error dialog log out to Login; the account load's "退出应用" closes the app. */
    @Test public void logoutRoutesDropTheTokenAndOpenLogin() throws Exception {
        // Three store answers are tried in turn: an empty list, one store in status 3 with a
        // message, and null for a 10500 failure. The first two lead from loading to a screen whose
        // exit logs out, and the failure leads to a dialog whose cancel does.
        String[] stores = {"[]", "[{\"id\":3,\"name\":\"A\",\"status\":3,\"msg\":\"资料审核中\"}]", null};
        for (String list : stores) {
            Driver.signIn(3, null);
            if (list == null) {
                backend.answer("/api/v2/store/queryStoreAndSureSwitch", 10500, "down", null);
            } else {
                backend.answer("/api/v2/store/queryStoreAndSureSwitch", 10200, "ok", "{\"stores\":" + list + "}");
            }
            Activity loading = open(LoadingActivity.class, new Intent().putExtra("clazzName", "WelcomeActivity"));
            await("/api/v2/store/queryStoreAndSureSwitch");
            Activity from = loading;
            if (list == null) {
                Dialog failed = shownDialog();
                assertEquals("加载店铺信息失败", ((TextView) failed.findViewById(R.id.content)).getText().toString());
                failed.findViewById(R.id.cancel).performClick();
            } else {
                from = follow(loading);
                click(from, R.id.exit);
            }
            assertNull(token());
            // The list string serves as the assertion message, so a failure names its case; the
            // null case prints as null.
            assertEquals(list, LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        }

        // In the last case the account load fails, and cancelling its dialog drops the token and
        // finishes loading without starting any activity.
        Driver.signIn(3, null);
        backend.answer("/api/auth/me", 10500, "down", null);
        Activity loading = open(LoadingActivity.class, new Intent().putExtra("clazzName", "LoginActivity"));
        await("/api/auth/me");
        shownDialog().findViewById(R.id.cancel).performClick();
        assertNull(token());
        assertTrue(loading.isFinishing());
        assertNull("closes the app", shadowOf(loading).getNextStartedActivity());
    }
}
