/*
 * Robolectric tests that drive the cashier screens from start to finish against a StandInBackend.
 * Each test registers answers for API paths with backend.answer and then clicks, scans or moves
 * activities through their lifecycle. It then checks the JSON the app posted (read back through
 * sent) and what the screens, dialogs, toasts and the local SaleData table show. start builds a
 * new backend and signs in before each test, and stop shuts that backend down afterwards. The
 * static helpers find views by their shown text, click them and call Driver.settle before any
 * assertion runs, and SaleOrderJobsTest reuses several of them.
 */
package gaia.home.activity.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import gaia.home.activity.home.HomeActivity;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.SaleData;
import gaia.store.Driver;
import gaia.store.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cashier jobs 27-31: the sale basket, its member, checkout and payment, coupons, the pre-sale basket. */
@RunWith(RobolectricTestRunner.class)
public class CashierJobsTest {
    /**
     * A product with one colour and one size standard (standard id 51, stock 3). Other products
     * are made from it by string replacement, and the replace("51", "71") in the search step
     * relies on 51 appearing only as that standard id.
     */
    static final String SHIRT = "{\"id\":5,\"name\":\"衬衫\",\"price\":99,\"promotionPrice\":99,\"standards\":[{\"colorName\":\"白\",\"colorStandards\":"
            + "[{\"id\":51,\"color\":\"白\",\"size\":\"M\",\"stockNum\":3,\"derivedStockNum\":3}]}]}";
    private StandInBackend backend;

    /**
     * Runs before every test, so each test gets its own backend instance and begins signed in
     * through Driver.
     */
    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(8, null);
    }

    /**
     * JUnit runs this after failing tests too, so a failed test still stops its backend.
     */
    @After public void stop() {
        backend.stop();
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
     * activity has no view with that id.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown text view with the shortest text holding {@code text}. */
    static View withText(View root, String text) {
        // Depth-first search: a shown TextView that contains the text becomes a candidate, and
        // among the root and all its descendants the shortest text wins. For example, a "搜索" label
        // beats a longer text that merely contains "搜索". Returns null when nothing matches.
        TextView best = null;
        // isShown needs the view and every ancestor to be visible, so text on hidden pages or tabs
        // never matches.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            best = (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The cast holds because this method only ever returns a TextView or null.
                TextView found = (TextView) withText(((ViewGroup) root).getChildAt(i), text);
                // The strict comparison keeps the earlier match when lengths are equal, and the
                // root is checked before its children.
                if (found != null && (best == null || found.getText().length() < best.getText().length())) {
                    best = found;
                }
            }
        }
        return best;
    }

    static void tap(View root, String text) throws InterruptedException {
        // Fails with a readable message instead of a NullPointerException when no shown view
        // carries the text.
        View v = withText(root, text);
        assertNotNull("no shown view with " + text, v);
        v.performClick();
        Driver.settle();
    }

    /**
     * Walks from the newest dialog to the oldest, so the topmost dialog that is still showing is
     * used and dismissed ones are skipped.
     */
    static View dialogView() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** Taps the list row that shows this text. */
    static void tapRow(View root, String text) throws InterruptedException {
        // Climbs from the matched text to the direct child of the RecyclerView, so the click lands
        // on the row's item view rather than on the inner text. A text outside any RecyclerView,
        // or one not found, ends in an exception.
        View v = withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        Driver.settle();
    }

    static JSONObject sent(StandInBackend backend, String path, int index) {
        List<StandInBackend.Received> got = backend.received(path);
        // Returns the "data" object of the request body. A negative index counts from the end, so
        // with three requests on a path, -1 reads got.get(2).
        return JSONObject.parseObject(got.get(index < 0 ? got.size() + index : index).body).getJSONObject("data");
    }

    /** Job 27: home's centre button, scan a bar code, the line is stored and priced on the cashier screen, edited, cleared. */
    @Test public void scannedGoodsLandInTheBasket() throws Exception {
        HomeActivity home = Driver.open(HomeActivity.class, null);
        Driver.click(home, R.id.toCashier);
        // The cashier is built from the intent that home started, with a controller, so the test
        // can later call pause().resume() to make it price the basket again.
        ActivityController<CashierHomeActivity> controller =
                Robolectric.buildActivity(CashierHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        CashierHomeActivity cashier = controller.get();
        Driver.settle();
        // An empty basket shows a total of 0.00 and leaves confirm disabled.
        assertTrue(text(cashier, R.id.actualPrice).contains("0.00"));
        assertFalse(cashier.findViewById(R.id.confirm).isEnabled());

        // The answer is registered before the scan, so the scan request receives a single product.
        backend.answer("/api/v1/sales/scanProduct", 10200, "ok", "{\"commoditys\":[" + SHIRT + "]}");
        Driver.click(cashier, R.id.scan);
        Activity scan = Driver.follow(cashier);
        assertTrue(CaptureFragment.scan("6901234567890"));
        Driver.settle();
        assertEquals("6901234567890", sent(backend, "/api/v1/sales/scanProduct", 0).getString("barCode"));
        // With one hit the line is stored at once and the badge reads 1.
        assertEquals("1", text(scan, R.id.red));
        Driver.sized(scan, R.id.title);
        // Once sized, the view pager must measure taller than 300.
        assertTrue(Driver.sized(scan, R.id.viewPager).getHeight() > 300);
        assertEquals(View.INVISIBLE, ((View) scan.findViewById(R.id.search).getParent()).getVisibility());

        // Two hits are listed to pick from; nothing is added yet.
        backend.answer("/api/v1/sales/scanProduct", 10200, "ok", "{\"commoditys\":[" + SHIRT + ","
                + SHIRT.replace("衬衫", "长裤").replace("\"id\":5", "\"id\":6") + "]}");
        assertTrue(CaptureFragment.scan("6901234567891"));
        Driver.settle();
        View page = scan.getWindow().getDecorView();
        assertNotNull(withText(page, "衬衫"));
        assertNotNull(withText(page, "长裤"));
        // The "1" table holds the sale basket; aPreSaleIsSavedAndItsDepositCollected shows
        // pre-sale lines going to "2" instead.
        assertEquals(1, SaleData.queryDb("1").size());

        // The header's arrow opens the search page; its search lists goods and 加入收银台 adds one.
        Driver.click(scan, R.id.menu);
        View field = scan.findViewById(R.id.search);
        Driver.sized(field);
        // The search hit has product id 7 and standard 71.
        backend.answer("/api/v2/sales/commodityList", 10200, "ok", "{\"totalRecord\":1,\"commoditys\":[" + SHIRT.replace("衬衫", "长裙")
                .replace("\"id\":5", "\"id\":7").replace("51", "71") + "]}");
        ((TextView) field).setText("长裙");
        tap(page, "搜索");
        // The keyword typed into the field is sent as propertyValue in the latest request.
        assertEquals("长裙", sent(backend, "/api/v2/sales/commodityList", -1).getString("propertyValue"));
        tap(page, "加入收银台");
        // The right button of the confirming dialog stores the line, so the basket grows from one
        // line to two.
        Driver.click(dialogView(), R.id.btn_right);
        assertEquals(2, SaleData.queryDb("1").size());
        scan.finish();

        // Resuming makes the cashier post its stored lines for pricing. The total then follows the
        // server's answer, which is one shirt at 99, even though two lines are stored locally.
        backend.answer("/api/v2/cashier/list", 10200, "ok", PRICED);
        controller.pause().resume();
        Driver.settle();
        // The first stored line goes out as product 5, standard 51, quantity 1.
        JSONObject line = sent(backend, "/api/v2/cashier/list", 0).getJSONArray("products").getJSONObject(0);
        assertEquals(5, line.getIntValue("productId"));
        assertEquals(51, line.getJSONArray("items").getJSONObject(0).getIntValue("salesSandardId"));
        assertEquals(1, line.getJSONArray("items").getJSONObject(0).getIntValue("quantity"));
        assertTrue(text(cashier, R.id.actualPrice).contains("¥99.00 (1件)"));

        // Tapping the row opens the edit dialog; plus raises the quantity from 1 to 2, and
        // confirming sends a new pricing request that carries 2.
        tapRow(cashier.getWindow().getDecorView(), "衬衫");
        Driver.sized(dialogView().findViewById(R.id.plus));
        Driver.click(dialogView(), R.id.plus);
        Driver.click(dialogView(), R.id.btn_right);
        assertEquals(2, sent(backend, "/api/v2/cashier/list", -1).getJSONArray("products").getJSONObject(0)
                .getJSONArray("items").getJSONObject(0).getIntValue("quantity"));

        // Clearing removes every stored line and resets the total to zero.
        tap(cashier.getWindow().getDecorView(), "清除全部");
        assertEquals(0, SaleData.queryDb("1").size());
        assertTrue(text(cashier, R.id.actualPrice).contains("合计：¥0.00"));
    }

    /**
     * SHIRT with num 1 inserted before stockNum, plus a pay amount of 99 and a total count of 1.
     * The cashier renders this as "¥99.00 (1件)".
     */
    static final String PRICED = "{\"payAmount\":99,\"totalNum\":1,\"totalSubtractionAmount\":0,\"products\":["
            + SHIRT.replace("\"stockNum\"", "\"num\":1,\"stockNum\"") + "]}";

    /** A basket line as the sale dialog stores it, and the cashier screen open on it. */
    ActivityController<CashierHomeActivity> cashierWithOneLine() throws Exception {
        // Builds the line the way the sale dialog stores it: the first colour standard is picked
        // and its num is set to 1 before saving.
        ProductDetail shirt = JSON.parseObject(SHIRT, ProductDetail.class);
        shirt.colorStandard = shirt.standards.get(0).colorStandards.get(0);
        shirt.colorStandard.num = 1;
        SaleData.Companion.saveSaleData(shirt);
        // Registered before setup, so the pricing request made while the screen opens finds an
        // answer.
        backend.answer("/api/v2/cashier/list", 10200, "ok", PRICED);
        ActivityController<CashierHomeActivity> controller = Robolectric.buildActivity(CashierHomeActivity.class).setup();
        Driver.settle();
        return controller;
    }

    /** Job 28: the member row opens the VIP list in pick mode; the picked member shows and prices the basket. */
    @Test public void aPickedMemberJoinsTheSale() throws Exception {
        ActivityController<CashierHomeActivity> controller = cashierWithOneLine();
        CashierHomeActivity cashier = controller.get();
        backend.answer("/api/v2/storeVip/list", 10200, "ok", "[{\"id\":3,\"vipNo\":\"V3\",\"name\":\"王芳\",\"mobile\":\"13900000003\"}]");
        Driver.click(cashier, R.id.cl_vip);
        Activity vips = Driver.follow(cashier);
        // The member list opens in pick mode through the boolean extra "select".
        assertTrue(vips.getIntent().getBooleanExtra("select", false));
        tapRow(vips.getWindow().getDecorView(), "王芳");
        // Picking a row closes the list and hands the member back to the cashier, which hides the
        // no-member view.
        assertTrue(vips.isFinishing());
        assertEquals("王芳", text(cashier, R.id.vip));
        assertEquals(View.GONE, cashier.findViewById(R.id.noVip).getVisibility());
        // After resume, the pricing request carries the picked member's id 3 as vipId.
        controller.pause().resume();
        Driver.settle();
        assertEquals(3, sent(backend, "/api/v2/cashier/list", -1).getIntValue("vipId"));
    }

    /** Job 29: checkout confirms the order; the wallet pays at once, a WeChat scan is polled until the server says paid. */
    @Test public void checkoutIsCollectedByWalletOrScan() throws Exception {
        CashierHomeActivity cashier = cashierWithOneLine().get();
        backend.answer("/api/v2/sales/confirmation", 10200, "ok", "{\"id\":70,\"salesOrderNo\":\"S70\",\"orderAmount\":99,\"proNum\":1}");
        Driver.click(cashier, R.id.confirm);
        // The confirmation request carries the basket's lines. On success the basket is emptied
        // and the pay screen shows the order amount of 99.00.
        assertEquals(5, sent(backend, "/api/v2/sales/confirmation", 0).getJSONArray("products").getJSONObject(0).getIntValue("productId"));
        Activity pay = Driver.follow(cashier);
        assertEquals(0, SaleData.queryDb("1").size());
        assertTrue(text(pay, R.id.btn_right).contains("需支付￥99.00"));

        backend.answer("/api/v1/payment/preQuery", 10200, "ok", "{\"id\":700,\"walletAmount\":500}");
        backend.answer("/api/v1/payment/salesOrderPayment", 10200, "ok", "{\"code\":\"success\"}");
        Driver.click(pay, R.id.btn_right);
        // With no method picked, pre-query is sent with paySource 4 and the dialog offers payment
        // from the shop wallet, since the balance of 500 covers 99.
        assertEquals(4, sent(backend, "/api/v1/payment/preQuery", 0).getIntValue("paySource"));
        assertNotNull(withText(dialogView(), "店铺钱包代付"));
        tap(dialogView(), "完成收款");
        // Payment is sent with the pre-query's id 700, not the order id 70.
        assertEquals(700, sent(backend, "/api/v1/payment/salesOrderPayment", 0).getIntValue("id"));
        assertEquals("收款成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());

        // The pay screen is reopened with the same intent to try the scan path.
        Activity scanPay = Driver.open(CashierPayHomeActivity.class, pay.getIntent());
        backend.answer("/api/v1/payment/unifiedOrder", 10200, "ok", "{\"id\":701,\"qrUrl\":\"weixin://wxpay/bizpayurl?pr=1\"}");
        backend.answer("/api/v1/payment/salesOrderQuery", 10200, "ok", "{\"payStatus\":\"未收款\"}");
        assertEquals("顾客微信扫码", text(scanPay, R.id.wxscan));
        Driver.click(scanPay, R.id.wxscan);
        Driver.click(scanPay, R.id.btn_right);
        // Choosing customer WeChat scan sends unifiedOrder with paySource 6 and shows a dialog for
        // the QR code.
        assertEquals(6, sent(backend, "/api/v1/payment/unifiedOrder", 0).getIntValue("paySource"));
        assertNotNull(withText(dialogView(), "顾客微信扫码"));
        // Idling the main looper lets the status poll run. The first poll reads unpaid, so the
        // screen stays open; once the answer says paid, one more idle finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Driver.settle();
        assertEquals(6, sent(backend, "/api/v1/payment/salesOrderQuery", 0).getIntValue("paySource"));
        assertFalse(scanPay.isFinishing());
        backend.answer("/api/v1/payment/salesOrderQuery", 10200, "ok", "{\"payStatus\":\"已收款\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Driver.settle();
        assertTrue(scanPay.isFinishing());
    }

    /** The screen {@code from} started next, driven by a controller so that it can be closed as Android closes it. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) throws InterruptedException {
        // getNextStartedActivity takes the intent off the queue, so a second call returns the next
        // one. The returned controller lets a test pause, stop and destroy the screen:
        // couponsAreAddedAppliedAndCancelled does this before checking the pay screen's new total.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        Driver.settle();
        return controller;
    }

    /** The pay screen as checkout opens it (h.a: id, presaleOrderSn, saleOrderSn, orderAmount, total, couponAmount). */
    static Intent payIntent(String presaleOrderSn) {
        // The amount due is orderAmount minus couponAmount. Here that is 99 minus 0, and a 30
        // coupon later makes it 69.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierPayHomeActivity.class);
        intent.putExtra("id", 70L);
        intent.putExtra("presaleOrderSn", presaleOrderSn);
        // A sale-order number is set only when there is no pre-sale number, so each intent carries
        // exactly one of the two.
        intent.putExtra("saleOrderSn", presaleOrderSn == null ? "S70" : null);
        intent.putExtra("orderAmount", new BigDecimal("99"));
        intent.putExtra("total", 1);
        intent.putExtra("couponAmount", BigDecimal.ZERO);
        return intent;
    }

    /** Job 30: a coupon scanned and added on the pay screen's coupon row, applied, then cancelled. */
    @Test public void couponsAreAddedAppliedAndCancelled() throws Exception {
        Activity pay = Driver.open(CashierPayHomeActivity.class, payIntent(null));
        backend.answer("/api/coupon/v1/queryUsed", 10200, "ok", "[]");
        tap(pay.getWindow().getDecorView(), "请添加");
        ActivityController<AddCouponActivity> first = next(pay, AddCouponActivity.class);
        AddCouponActivity coupons = first.get();
        // For a sale order, the used-coupon query carries orderType 1.
        assertEquals(1, sent(backend, "/api/coupon/v1/queryUsed", 0).getIntValue("orderType"));
        // The reminder banner hides once its delete is clicked.
        Driver.sized(coupons.findViewById(R.id.reminder).findViewById(R.id.delete)).performClick();
        assertEquals(View.GONE, coupons.findViewById(R.id.reminder).getVisibility());

        Driver.sized(coupons, R.id.scan_coupon);
        Driver.click(coupons, R.id.scan_coupon);
        Activity scanner = Driver.follow(coupons);
        // A scanned code closes the scanner and fills the coupon field.
        assertTrue(CaptureFragment.scan("C1"));
        Driver.settle();
        assertTrue(scanner.isFinishing());
        assertEquals("C1", text(coupons, R.id.edit_coupon));

        backend.answer("/api/coupon/v1/query", 10200, "ok", "{\"couponNo\":\"C1\",\"couponName\":\"满减券\",\"balanceAmount\":30,\"faceAmount\":30}");
        Driver.sized(coupons, R.id.add_coupon);
        Driver.click(coupons, R.id.add_coupon);
        // Adding looks the code up; the returned coupon is listed by name.
        assertEquals("C1", sent(backend, "/api/coupon/v1/query", 0).getString("couponNo"));
        assertNotNull(withText(coupons.getWindow().getDecorView(), "满减券"));
        // Adding the same code again is refused with a toast.
        Driver.click(coupons, R.id.add_coupon);
        assertEquals("不能重复添加购物券", ShadowToast.getTextOfLatestToast());

        backend.answer("/api/coupon/v1/use", 10200, "ok", "[]");
        Driver.click(coupons, R.id.btn_right);
        // Confirming sends the order id 70 with the coupon's number and closes the coupon screen.
        JSONObject use = sent(backend, "/api/coupon/v1/use", 0);
        assertEquals(70, use.getIntValue("orderId"));
        assertEquals("C1", use.getJSONArray("useDetail").getJSONObject(0).getString("couponNo"));
        assertTrue(coupons.isFinishing());
        // Destroying the coupon screen lets the pay screen pick up the coupon: 99 minus 30 leaves
        // 69.
        first.pause().stop().destroy();
        assertTrue(text(pay, R.id.btn_right).contains("需支付￥69.00"));

        // The used list now reports C1 at 30, so the pay screen shows a "-￥30.00" row that reopens
        // the coupon screen.
        backend.answer("/api/coupon/v1/queryUsed", 10200, "ok",
                "[{\"couponNo\":\"C1\",\"couponName\":\"满减券\",\"amount\":30,\"couponInfo\":{\"balanceAmount\":0}}]");
        backend.answer("/api/v1/sales/cancelCoupon", 10200, "ok", "[]");
        tap(pay.getWindow().getDecorView(), "-￥30.00");
        AddCouponActivity again = (AddCouponActivity) Driver.follow(pay);
        Driver.sized(again, R.id.delete);
        Driver.click(again, R.id.delete);
        // Deleting there cancels by the sale-order number S70, and the amount due returns to 99.
        assertEquals("S70", sent(backend, "/api/v1/sales/cancelCoupon", 0).getString("orderSn"));
        assertTrue(text(pay, R.id.btn_right).contains("需支付￥99.00"));
    }

    static void tapTab(Activity activity, int tabLayoutId) throws InterruptedException {
        // The tab layout's first child holds the tab views; this clicks the first tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(tabLayoutId)).getChildAt(0);
        strip.getChildAt(0).performClick();
        Driver.settle();
    }

    /** Job 31: the cashier's 预售篮 tab, goods searched into the pre-sale basket, the order saved and its deposit collected. */
    @Test public void aPreSaleIsSavedAndItsDepositCollected() throws Exception {
        CashierHomeActivity cashier = Robolectric.buildActivity(CashierHomeActivity.class).setup().get();
        // On the cashier, the first tab opens the pre-sale screen, whose confirm starts disabled.
        tapTab(cashier, R.id.menu);
        ActivityController<PreSaleHomeActivity> controller = next(cashier, PreSaleHomeActivity.class);
        PreSaleHomeActivity preSale = controller.get();
        assertFalse(preSale.findViewById(R.id.confirm).isEnabled());

        // On the pre-sale screen, the same first tab opens goods search.
        tapTab(preSale, R.id.menu);
        Activity search = Driver.follow(preSale);
        backend.answer("/api/v2/commodity/search", 10200, "ok", "[" + SHIRT + "]");
        ((TextView) search.findViewById(R.id.keyword)).setText("衬衫");
        Driver.sized(search, R.id.search);
        Driver.click(search, R.id.search);
        assertEquals("衬衫", sent(backend, "/api/v2/commodity/search", 0).getString("propertyValue"));
        Driver.click(search, R.id.toCashier);
        // The dialog's left button stores the goods in the pre-sale table "2" and leaves the sale
        // table "1" empty.
        Driver.click(dialogView(), R.id.btn_left);
        assertEquals(1, SaleData.queryDb("2").size());
        assertEquals(0, SaleData.queryDb("1").size());
        search.finish();

        backend.answer("/api/v2/cashier/list", 10200, "ok", PRICED);
        backend.answer("/api/v3/presaleOrder/savePresale", 10200, "ok", "{\"id\":80,\"presaleOrderSn\":\"P80\",\"orderAmount\":99,\"proNum\":1}");
        // Resuming prices the pre-sale basket, which enables confirm.
        controller.pause().resume();
        Driver.settle();
        Driver.sized(preSale, R.id.confirm);
        Driver.click(preSale, R.id.confirm);
        // Saving posts standard 51 with quantity 1 and then empties the pre-sale table.
        JSONObject saved = sent(backend, "/api/v3/presaleOrder/savePresale", 0);
        assertEquals(51, saved.getJSONArray("presaleOrderItemReqs").getJSONObject(0).getIntValue("salesSandardId"));
        assertEquals(1, saved.getJSONArray("presaleOrderItemReqs").getJSONObject(0).getIntValue("quantity"));
        assertEquals(0, SaleData.queryDb("2").size());

        Activity pay = Driver.follow(preSale);
        // The pay screen is started with the pre-sale number P80 and collects through the pre-sale
        // pre-query and finish-receipt paths.
        assertEquals("P80", pay.getIntent().getStringExtra("presaleOrderSn"));
        backend.answer("/api/v2/presaleOrder/preQuery", 10200, "ok", "{\"id\":800,\"walletAmount\":500}");
        backend.answer("/api/v2/presaleOrder/finishReceipt", 10200, "ok", "{\"code\":\"success\"}");
        Driver.click(pay, R.id.btn_right);
        tap(dialogView(), "完成收款");
        assertEquals("P80", sent(backend, "/api/v2/presaleOrder/finishReceipt", 0).getString("presaleOrderSn"));
        assertTrue(pay.isFinishing());
    }

    /** Scan rules: a code with no product, and a code that cannot be read, each say so and add nothing. */
    @Test public void aScanWithoutAProductAddsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierScanActivity.class);
        // The scan screen opens directly with an index of 0.
        intent.putExtra("index", 0);
        Activity scan = Driver.open(CashierScanActivity.class, intent);
        backend.answer("/api/v1/sales/scanProduct", 10200, "ok", "{\"commoditys\":[]}");
        // An empty product list gives the not-found toast and stores nothing.
        CaptureFragment.scan("0000000000000");
        Driver.settle();
        assertEquals("没找到对应的商品", ShadowToast.getTextOfLatestToast());
        // An empty code gives the scan-failure toast without any request, so the scan request
        // count stays at 1.
        CaptureFragment.scan("");
        Driver.settle();
        assertEquals("扫码失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.received("/api/v1/sales/scanProduct").size());
        assertEquals(0, SaleData.queryDb("1").size());
        // The badge stays invisible while nothing is stored.
        assertEquals(View.INVISIBLE, scan.findViewById(R.id.red).getVisibility());
    }

    /** Pay rules: no WeChat app, an order the coupons cover takes the wallet only, the server's refusal is shown. */
    @Test public void paymentsTheAppOrServerRefuse() throws Exception {
        Activity pay = Driver.open(CashierPayHomeActivity.class, payIntent(null));
        // The test environment has no WeChat app, so choosing WeChat stops at a toast and no
        // unifiedOrder is sent.
        Driver.click(pay, R.id.wx);
        Driver.click(pay, R.id.btn_right);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/v1/payment/unifiedOrder").isEmpty());

        Intent overCovered = payIntent(null);
        // A coupon of 120 on a 99 order leaves nothing to pay, so a scan method is refused.
        overCovered.putExtra("couponAmount", new BigDecimal("120"));
        Driver.click(Driver.open(CashierPayHomeActivity.class, overCovered), R.id.aliscan);
        assertEquals("实付金额为0只能使用钱包支付", ShadowToast.getTextOfLatestToast());

        Intent covered = payIntent(null);
        // A coupon of exactly 99 is refused the same way, which shows the rule applies at zero as
        // well as below it.
        covered.putExtra("couponAmount", new BigDecimal("99"));
        Activity paidUp = Driver.open(CashierPayHomeActivity.class, covered);
        Driver.click(paidUp, R.id.aliscan);
        assertEquals("实付金额为0只能使用钱包支付", ShadowToast.getTextOfLatestToast());

        // A failing code with a message makes the wallet path show the server's message and leaves
        // the screen open.
        backend.answer("/api/v1/payment/preQuery", 10500, "钱包余额不足", null);
        Driver.click(paidUp, R.id.btn_right);
        assertEquals(4, sent(backend, "/api/v1/payment/preQuery", 0).getIntValue("paySource"));
        assertEquals("钱包余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(paidUp.isFinishing());
    }
}
