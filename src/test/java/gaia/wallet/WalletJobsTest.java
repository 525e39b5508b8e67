/*
 * Runs the store wallet screens end to end against a loopback StandInBackend, with store 31 signed
 * in before each test. Each test sets the server's answers first, opens the wallet home through
 * the daily screen, follows every started activity with Driver.follow, and checks both what is
 * shown and the request bodies the server got. The static helpers find, shows, fits, tap and type
 * walk the live view tree by visible text, and tap and type end in Driver.settle so queued work
 * and replies land before the next assertion.
 */
package gaia.wallet;

import static gaia.store.Driver.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import gaia.home.activity.home.HomeActivity;
import gaia.store.Driver;
import gaia.store.R;
import gaia.util.DateUtils;
import gaia.wallet.res.WalletCardRes;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 48 to 51: the store wallet from 日常 → 店铺钱包, its records, recharge, withdraw and password. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    static final String PERMS = "[{\"id\":3,\"has\":true},{\"id\":8,\"has\":true}]";
    /**
     * With password false, the home prompts to set a password (see the set-password test, which
     * flips every true). The amounts show with two decimals: 1234.5 as 1234.50 and 88 as 88.00.
     */
    static final String WALLET = "{\"password\":true,\"amount\":1234.5,\"cashAmount\":88}";
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(31, PERMS);
    }

    @After public void stop() {
        // stop also clears the gaia.backend property, so requests after this test are not
        // redirected to a closed port.
        backend.stop();
    }

    /** Every shown TextView whose text holds {@code part}. */
    public static List<TextView> find(View v, String part, List<TextView> out) {
        // isShown skips views that are gone or under a hidden parent. contains lets a part such as
        // 88.00 also match 可提现金额￥88.00.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) {
            out.add((TextView) v);
        }
        // Depth-first, with a parent before its children, so found.get(0) in the callers is the
        // first match in that order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), part, out);
            }
        }
        return out;
    }

    public static boolean shows(Activity a, String part) {
        // This searches only the activity's window; a dialog has its own window, which is why the
        // tests pass a dialog's decor view to tap and type.
        return !find(a.getWindow().getDecorView(), part, new ArrayList<>()).isEmpty();
    }

    /** The shown text holding {@code part}, checked after layout to be on screen with room for all its lines. */
    public static TextView fits(Activity a, String part) {
        List<TextView> found = find(a.getWindow().getDecorView(), part, new ArrayList<>());
        assertFalse("no text " + part, found.isEmpty());
        TextView t = found.get(0);
        Rect seen = new Rect();
        assertTrue(part + " is off screen", t.getGlobalVisibleRect(seen));
        // The layout height covers all text lines. A 120 px tall text cut to 60 px fails with a
        // message such as "shows 300x60 of its 120 px tall text".
        assertTrue(part + " shows " + seen.width() + "x" + seen.height() + " of its " + t.getLayout().getHeight() + " px tall text",
                seen.width() > 0 && seen.height() >= t.getLayout().getHeight());
        return t;
    }

    /** Taps the shown text (or the nearest clickable parent holding it). */
    public static void tap(Activity a, String part) throws InterruptedException {
        tap(a.getWindow().getDecorView(), part);
    }

    public static void tap(View root, String part) throws InterruptedException {
        List<TextView> found = find(root, part, new ArrayList<>());
        assertFalse("no text " + part, found.isEmpty());
        View v = found.get(0);
        // An exact match wins over a partial one, so tapping -12.50 or 完成 does not hit a longer
        // text that contains it and comes earlier in tree order.
        for (TextView t : found) {
            if (t.getText().toString().equals(part)) {
                v = t;
                break;
            }
        }
        // A row of a list reacts through the list's item listener rather than its own click
        // listener, so it is clicked with performItemClick at its position. Only the direct parent
        // is checked.
        if (v.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
            Driver.settle();
            return;
        }
        // Climbs to the first ancestor that has a click listener. If none has one, the climb stops
        // at the top of the tree and that view is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Driver.settle();
    }

    /** Taps keypad keys (each a shown TextView reading just that digit), then lets the clock pass the keys' debounce. */
    public static void type(View root, String digits) throws InterruptedException {
        for (char c : digits.toCharArray()) {
            List<TextView> keys = new ArrayList<>();
            for (TextView t : find(root, String.valueOf(c), new ArrayList<>())) {
                // Only exact one-character texts count as keys, so a shown amount such as 88.00 is
                // never tapped for the digit 8.
                if (t.getText().toString().equals(String.valueOf(c))) {
                    keys.add(t);
                }
            }
            assertFalse("no key " + c, keys.isEmpty());
            // If a digit appears as more than one single-character text, the first in tree order
            // is tapped.
            keys.get(0).performClick();
        }
        Driver.settle();
        // The two seconds of looper time are spent once per call, after the last digit, so delayed
        // work that digit posts runs before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The app's click throttles read the wall clock (1 s): a second tap on the same view waits this out. */
    public static void letThrottlePass() throws InterruptedException {
        // Advancing the looper clock, as type does, would not help here because the throttle reads
        // the wall clock.
        for (int i = 0; i < 4; i++) {
            Driver.settle();
        }
    }

    WalletHomeActivity openWalletHome(String wallet) throws Exception {
        // Both answers are set before the daily screen opens; the recommendation path gets empty
        // lists.
        backend.answer("/api/v1/wallet/query", 10200, "ok", wallet);
        backend.answer("/api/v1/store/bigDataRecommendProducts", 10200, "ok", "{\"activitys\":[],\"commoditys\":[]}");
        HomeActivity daily = Driver.open(HomeActivity.class, null);
        tap(daily, "店铺钱包");
        // The cast fails if the tap on 店铺钱包 started any screen other than the wallet home.
        return (WalletHomeActivity) Driver.follow(daily);
    }

    /** One item of goods in an entry's orderItemResps. */
    public static final String GOODS = "[{\"commodityResp\":{\"key\":3,\"articleNumber\":\"A12\",\"name\":\"羊毛大衣\",\"productImages\":[]},"
            + "\"color\":\"红\",\"size\":\"M\",\"quantity\":2,\"price\":99,\"originalPrice\":120}]";

    /**
     * Native graphics give real text layout sizes, which fits needs to compare the visible rect
     * with the height of the text.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test public void storeWalletShowsBalanceRecordsAndAnEntry() throws Exception {
        // createdTime is epoch milliseconds; the row shows the sub type and the formatted time on
        // two lines, and the amount -12.5 as -12.50.
        backend.answer("/api/v2/bankCard/logList", 10200, "ok",
                "{\"content\":[{\"id\":501,\"amount\":-12.5,\"changeSubType\":\"提现\",\"createdTime\":1500000000000}]}");
        backend.answer("/api/v1/wallet/logDetail", 10200, "ok",
                "{\"amount\":-12.5,\"changeSubType\":\"提现\",\"createdTime\":1500000000000,\"refRecordsn\":\"SN77\",\"orderItemResps\":" + GOODS + "}");
        WalletHomeActivity home = openWalletHome(WALLET);
        // The wallet query body must carry the signed-in store id.
        assertEquals(31L, sent(backend, "/api/v1/wallet/query").getLongValue("storeId"));
        fits(home, "1234.50");
        fits(home, "88.00");

        fits(home, "收支明细");
        tap(home, "收支明细");
        Activity list = Driver.follow(home);
        assertEquals(2, sent(backend, "/api/v2/bankCard/logList").getIntValue("amountType"));
        // The sub type and the formatted time share one TextView, split by a newline, and fits
        // requires both lines to be fully visible.
        fits(list, "提现\n" + DateUtils.format(1500000000000L));
        fits(list, "-12.50");
        tap(list, "-12.50");
        Activity detail = Driver.follow(list);
        assertEquals(WalletLogDetailActivity.class, detail.getClass());
        assertEquals(501L, sent(backend, "/api/v1/wallet/logDetail").getLongValue("id"));
        assertTrue(shows(detail, "SN77"));
        // The goods row lies below the fold; scrolling to the last item lays it out and shows it,
        // so find can reach it.
        Driver.scrollToLast(detail.findViewById(R.id.recyclerView));
        assertTrue(shows(detail, "[A12]羊毛大衣"));
        assertTrue(shows(detail, "x2"));
    }

    @Test public void rechargeRefusesOverTheCapAndStopsWithoutWeChat() throws Exception {
        WalletHomeActivity home = openWalletHome(WALLET);
        Driver.click(home, R.id.btn_left);
        RechargeActivity recharge = (RechargeActivity) Driver.follow(home);
        EditText amount = recharge.findViewById(R.id.amount_money);
        TextView pay = recharge.findViewById(R.id.pay);
        Driver.sized(recharge, R.id.select);
        // A lone "." is not a number, so pay stays off. 100001 turns pay on, but the click is
        // refused with the 100,000 cap toast.
        amount.setText(".");
        assertFalse(pay.isEnabled());
        amount.setText("100001");
        assertTrue(pay.isEnabled());
        Driver.click(recharge, R.id.pay);
        assertEquals("最大充值金额为10w", ShadowToast.getTextOfLatestToast());
        // Without this wait, the next click on pay within a second would be swallowed by the click
        // throttle.
        letThrottlePass();
        // The amount is typed over an earlier value. 100 is under the cap, so the click reaches
        // the WeChat check, which stops before any unifiedOrder request is sent.
        amount.setText("8.05");
        amount.setText("100");
        Driver.click(recharge, R.id.pay);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/v1/wallet/unifiedOrder").isEmpty());
    }

    @Test public void rechargeQrCodeIsDrawnAndSaved() throws Exception {
        // The screen reads qrUrl and userName from its start intent and shows the name followed by
        // 的店铺.
        android.content.Intent caller = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WalletRechargeActivity.class)
                .putExtra("qrUrl", "https://pay.example/qr/31").putExtra("userName", "Store 31");
        WalletRechargeActivity qr = Driver.open(WalletRechargeActivity.class, caller);
        assertTrue(shows(qr, "Store 31的店铺"));
        ImageView img = qr.findViewById(R.id.img);
        Bitmap code = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // The pixels are copied as ARGB ints, the form RGBLuminanceSource takes, so ZXing can
        // check that the drawn code encodes the exact URL.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("https://pay.example/qr/31", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
        // The ImageView must be laid out at least as tall as the bitmap, so the code is not
        // cropped.
        assertTrue(img.getWidth() > 0 && img.getHeight() >= code.getHeight());
        tap(qr, "保存二维码");
        assertEquals("充值二维码保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** Issue 3: closing the recharge screen posts WalletRefresh, and the open wallet home asks the server again. */
    @Test public void closingRechargeReloadsTheWalletHome() throws Exception {
        WalletHomeActivity home = openWalletHome(WALLET);
        // The new answer is set after the home has shown 1234.50, so seeing 1334.50 later proves a
        // fresh query was made.
        backend.answer("/api/v1/wallet/query", 10200, "ok", WALLET.replace("1234.5", "1334.5"));
        ActivityController<WalletRechargeActivity> recharge = Robolectric.buildActivity(WalletRechargeActivity.class,
                new android.content.Intent().putExtra("qrUrl", "q")).setup();
        Driver.click(recharge.get(), R.id.back);
        assertTrue(recharge.get().isFinishing());
        // finish only marks the activity; these steps drive its lifecycle, and settle then drains
        // the posted refresh before the home is checked.
        recharge.pause().stop().destroy();
        Driver.settle();
        assertTrue(shows(home, "1334.50"));
    }

    @Test public void withdrawWithThePaymentPasswordShowsTheSuccessPage() throws Exception {
        // The withdraw page shows this bank with the last four digits, 工商银行(5678), and the
        // preApply amount 88 as the available sum.
        String card = "{\"amount\":88,\"bankCode\":\"6222020012345678\",\"accountBank\":\"工商银行\"}";
        backend.answer("/api/v1/wallet/preApply", 10200, "ok", card);
        // The apply answer swaps 88 for 50, which is the sum the success page shows.
        backend.answer("/api/v1/wallet/apply", 10200, "ok", card.replace("88", "50"));
        WalletHomeActivity home = openWalletHome(WALLET);
        Driver.click(home, R.id.btn_right);
        Activity withdraw = Driver.follow(home);
        assertTrue(shows(withdraw, "可提现金额￥88.00"));
        assertTrue(shows(withdraw, "工商银行(5678)"));
        EditText amount = withdraw.findViewById(R.id.amount);
        TextView confirm = withdraw.findViewById(R.id.confirm);
        // 89 is above the 88 available, so confirm stays off; it turns on only once the amount is
        // valid.
        amount.setText("89");
        assertFalse("more than available", confirm.isEnabled());
        amount.setText("12.34");
        amount.setText("50");
        assertTrue(confirm.isEnabled());
        Driver.click(withdraw, R.id.confirm);
        // The password keypad opens as a dialog, so type gets that dialog's own decor view.
        Dialog keypad = ShadowDialog.getLatestDialog();
        type(keypad.getWindow().getDecorView(), "135790");
        // The sixth digit submits without any confirm tap, and the body carries both the typed
        // password and the amount.
        JSONObject body = sent(backend, "/api/v1/wallet/apply");
        assertEquals("135790", body.getString("password"));
        assertEquals(50, body.getIntValue("amount"));
        Activity success = Driver.follow(withdraw);
        assertEquals(WalletWithdrawSuccessActivity.class, success.getClass());
        assertTrue(shows(success, "提现金额￥50.00"));
        tap(success, "完成");
        assertTrue(success.isFinishing());
    }

    @Test public void setTheWithdrawPasswordTwiceFromTheWithdrawButton() throws Exception {
        backend.answer("/api/v1/wallet/resetPassword", 10200, "ok", "{\"result\":true}");
        // Replacing every true makes password false; the withdraw button then opens the
        // set-password screen instead of the withdraw page.
        WalletHomeActivity home = openWalletHome(WALLET.replace("true", "false"));
        assertTrue(shows(home, "您还未设置提现密码"));
        Driver.click(home, R.id.btn_right);
        Activity set = Driver.follow(home);
        assertTrue(shows(set, "请设置新的提现密码"));
        // The first six digits move the screen to the repeat prompt. A matching repeat sends
        // resetPassword and closes the screen.
        type(set.getWindow().getDecorView(), "246813");
        assertTrue(shows(set, "请再次填写新的提现密码"));
        type(set.getWindow().getDecorView(), "246813");
        JSONObject body = sent(backend, "/api/v1/wallet/resetPassword");
        assertEquals("246813", body.getString("newPassword"));
        assertEquals(31L, body.getLongValue("storeId"));
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
    }

    @Test public void resetRefusesAWrongOldPasswordAndAMismatchedRepeat() throws Exception {
        backend.answer("/api/v1/wallet/checkPassword", 10200, "ok", "{\"result\":false}");
        WalletHomeActivity home = openWalletHome(WALLET);
        Driver.sized(home, R.id.menu);
        // Selecting tab 0 opens a dialog that holds the reset entry tapped next.
        home.menu.getTabAt(0).select();
        Driver.settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重置提现密码");
        Activity reset = Driver.follow(home);
        assertTrue(shows(reset, "请输入旧的提现密码"));
        // The old password is checked on the server first; result false gives a toast and leaves
        // the screen open.
        type(reset.getWindow().getDecorView(), "123456");
        assertEquals("123456", sent(backend, "/api/v1/wallet/checkPassword").getString("oldPassword"));
        assertEquals("旧密码验证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());

        // Answering the same path again replaces the earlier answer, so this check passes and the
        // new-password screen opens.
        backend.answer("/api/v1/wallet/checkPassword", 10200, "ok", "{\"result\":true}");
        type(reset.getWindow().getDecorView(), "123456");
        Activity fresh = Driver.follow(reset);
        type(fresh.getWindow().getDecorView(), "654321");
        // The repeat differs in its last digit, so it is refused on the device and no
        // resetPassword request goes out.
        type(fresh.getWindow().getDecorView(), "654320");
        assertEquals("两次输入的密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/v1/wallet/resetPassword").isEmpty());
    }

    /** Nothing in the app starts this screen; it opens through its own start(context, card). */
    @Test public void editTheWithdrawCardRequiresANumberAndSaves() throws Exception {
        backend.answer("/api/v1/wallet/updateCard", 10200, "ok", "{}");
        WalletHomeActivity home = openWalletHome(WALLET);
        // Only the bank is set, so the card number starts empty and the first save is refused
        // without a request.
        WalletCardRes card = new WalletCardRes();
        card.accountBank = "招商银行";
        WalletWithdrawModifyCardInfoActivity.start(home, card);
        WalletWithdrawModifyCardInfoActivity edit = (WalletWithdrawModifyCardInfoActivity) Driver.follow(home);
        assertTrue(shows(edit, "招商银行"));
        Driver.click(edit, R.id.btn_right);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/v1/wallet/updateCard").isEmpty());
        letThrottlePass();
        // The first number, ending in 0, fails the app's card-number check with a toast; the
        // second, ending in 3, is accepted and shown.
        for (String number : new String[]{"6214830012345670", "6214830012345673"}) {
            tap(edit, "银行卡号");
            View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) input.findViewById(2131230834)).setText(number);
            Driver.click(input, 2131230818);
            if (number.endsWith("0")) {
                assertEquals("银行卡号校验失败,请确认银行卡号！", ShadowToast.getTextOfLatestToast());
                // Waits out the throttle so the next tap on 银行卡号 is not dropped.
                letThrottlePass();
            }
        }
        assertTrue(shows(edit, "6214830012345673"));
        // The saved number goes out as bankCode, and the screen closes after the 保存成功 toast.
        Driver.click(edit, R.id.btn_right);
        assertEquals("6214830012345673", sent(backend, "/api/v1/wallet/updateCard").getString("bankCode"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }
}
