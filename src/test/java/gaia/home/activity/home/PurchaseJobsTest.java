/*
 * Walks the recommendation list, the purchase cart, the purchase confirmation and purchase orders
 * under Robolectric. A local backend answers each API path with canned JSON and records every
 * request. Each test signs in store 5, in most cases with a permission list, and registers answers
 * before opening a screen, since screens ask for their data on start. It then clicks, lets work
 * settle and checks the data object the backend received through Driver.sent. The static helpers
 * find shown text views, tap a view or a text's clickable span, read the latest dialog and search
 * a view tree for a view of a given type.
 */
package gaia.home.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import gaia.store.Driver;
import gaia.store.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 16-19: recommendations, the purchase cart, confirming a purchase, purchase orders. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {
    /**
     * Permission list handed to signIn; entry 7 with has true lets checkout go on, while
     * checkoutNeedsThePurchasePermission passes has false and is refused.
     */
    static final String PERMITTED = "[{\"id\":7,\"has\":true}]";
    /**
     * One product, id 9 at price 60, with a single size, id 91 M, at num 2: allNum 2 and
     * totalAmount 120 match 2 × 60. Tests derive other answers with replace, so the substrings
     * "num":2 and {"cartId" must stay as written.
     */
    static final String CART = "{\"cartId\":70,\"allNum\":2,\"totalAmount\":120,\"products\":[{\"id\":9,\"name\":\"风衣\",\"productImages\":[\"a.jpg\"],"
            + "\"price\":60,\"standards\":[{\"colorName\":\"黑\",\"colorStandards\":[{\"id\":91,\"color\":\"黑\",\"size\":\"M\",\"num\":2}]}]}]}";
    private StandInBackend backend;

    @Before public void startBackend() throws Exception {
        backend = new StandInBackend().start();
    }

    @After public void stopBackend() {
        backend.stop();
    }

    /** The shown text view whose text holds {@code part}, or null. */
    static TextView text(View v, String part) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = text(((ViewGroup) v).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView text(Activity a, String part) {
        return text(a.getWindow().getDecorView(), part);
    }

    /**
     * Asserts non-null first, so a lookup that found nothing fails here instead of as a
     * NullPointerException; settle then runs the work the click posted.
     */
    static void tap(View v) throws InterruptedException {
        assertNotNull(v);
        v.performClick();
        Driver.settle();
    }

    /** Taps the first clickable span of a shown text. */
    static void tapSpan(TextView v) throws InterruptedException {
        ((Spanned) v.getText()).getSpans(0, v.length(), ClickableSpan.class)[0].onClick(v);
        // The text must be Spanned and hold at least one ClickableSpan, or the call above throws;
        // settle runs whatever the span's click started.
        Driver.settle();
    }

    /**
     * Reads from whichever dialog opened last, so it must follow right after the step that opens
     * the wanted dialog.
     */
    static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    JSONObject sent(String path) {
        return Driver.sent(backend, path);
    }

    @Test public void job16RecommendationsRejectAndPurchaseSelectedBranches() throws Exception {
        Driver.signIn(5, null);
        backend.answer("/api/v2/recommendation/queryList", 10200, "ok", "[{\"id\":11,\"name\":\"北京分店\",\"totalNum\":2,"
                + "\"commoditys\":[{\"id\":1,\"name\":\"针织衫\",\"productImages\":[\"b.jpg\"]}]},{\"id\":12,\"name\":\"成都分店\",\"totalNum\":3,\"commoditys\":[]}]");
        backend.answer("/api/v2/recommendation/updateFeedBack", 10200, "ok", "\"\"");
        backend.answer("/api/v2/recommendation/confirmation", 10200, "ok", "\"\"");
        RecommendActivity screen = Driver.open(RecommendActivity.class, new Intent());

        // The more arrow opens the first branch's commodities, here 北京分店 with its single item.
        tap(Driver.sized(screen, R.id.iv_recommend_more));
        Activity branch = Driver.follow(screen);
        assertEquals("北京分店", ((TextView) branch.findViewById(R.id.title)).getText().toString());
        assertNotNull(text(branch, "针织衫"));

        Driver.sized(screen, R.id.btn_edit);
        // In edit mode a tap selects a branch instead of opening it; delete then sends feedback 3
        // with the selected ids and removes the row.
        Driver.click(screen, R.id.btn_edit);
        tap(text(screen, "北京分店"));
        Driver.sized(screen, R.id.btn_delete);
        Driver.click(screen, R.id.btn_delete);
        JSONObject feedback = sent("/api/v2/recommendation/updateFeedBack");
        assertEquals(3, feedback.getIntValue("feedback"));
        assertEquals("[11]", feedback.getJSONArray("ids").toJSONString());
        assertNull(text(screen, "北京分店"));

        Driver.click(screen, R.id.btn_edit);
        tap(text(screen, "成都分店"));
        // The button counts the selected branch's totalNum 3, not its commodities, of which there
        // are none.
        assertEquals("一键进货（3）", ((TextView) screen.findViewById(R.id.btn_right)).getText().toString());
        Driver.sized(screen, R.id.btn_right);
        Driver.click(screen, R.id.btn_right);
        // Only the branch still selected, id 12, is confirmed, and the screen moves on to the
        // success page.
        assertEquals("[12]", sent("/api/v2/recommendation/confirmation").getJSONArray("ids").toJSONString());
        assertEquals(ConfirmSuccessActivity.class, Driver.follow(screen).getClass());
    }

    @Test public void job17CartQuantityThenCheckoutAsksForDepositRecharge() throws Exception {
        Driver.signIn(5, PERMITTED);
        backend.answer("/api/v1/cart/list", 10200, "ok", CART);
        backend.answer("/api/v1/cart/deleteProduct", 10200, "ok", CART.replace("\"num\":2", "\"num\":3"));
        backend.answer("/api/v2/purchase/validLogisticsEarnestMoney", 10200, "ok", "{\"flag\":false,\"message\":\"物流保证金不足\"}");
        FreightCarActivity cart = Driver.open(FreightCarActivity.class, new Intent());
        // Scrolls to position 1 so the product row and its quantity field are laid out before they
        // are read.
        cart.recyclerView.scrollToPosition(1);
        Driver.settle();
        assertEquals("2", ((EditText) Driver.sized(cart, R.id.num)).getText().toString());
        Driver.sized(cart, R.id.reduce);

        Driver.sized(cart, R.id.plus);
        // Plus sends the new count through deleteProduct with opeType 0 and num 3, that is 2 + 1.
        // The answer also carries num 3, and the field then reads 3.
        Driver.click(cart, R.id.plus);
        JSONObject change = sent("/api/v1/cart/deleteProduct");
        assertEquals(70, change.getIntValue("cartId"));
        assertEquals(9, change.getIntValue("productId"));
        assertEquals(0, change.getIntValue("opeType"));
        assertEquals(3, change.getJSONArray("standards").getJSONObject(0).getIntValue("num"));
        assertEquals("3", ((EditText) cart.findViewById(R.id.num)).getText().toString());

        Driver.sized(cart, R.id.btn_right);
        // Checkout first asks for the deposit check with the store id. Flag false opens a dialog
        // with the answer's message, and its button starts recharge with userType 1.
        Driver.click(cart, R.id.btn_right);
        assertEquals(5, sent("/api/v2/purchase/validLogisticsEarnestMoney").getIntValue("storeId"));
        assertEquals("物流保证金不足", ((TextView) dialogView(2131230834)).getText().toString());
        tap(dialogView(2131230818));
        Intent recharge = shadowOf(cart).getNextStartedActivity();
        assertEquals("gaia.wallet.RechargeActivity", recharge.getComponent().getClassName());
        assertEquals(1, recharge.getIntExtra("userType", 0));
    }

    @Test public void aCartAnsweredWithoutProductsOpensWithItsBarHidden() throws Exception {
        Driver.signIn(5, PERMITTED);
        backend.answer("/api/v1/cart/list", 10200, "ok", "{\"cartId\":70,\"allNum\":0,\"totalAmount\":0}");
        FreightCarActivity cart = Driver.open(FreightCarActivity.class, new Intent());
        // The bar is the parent of btn_right; an answer without products hides the whole bar.
        assertEquals(View.GONE, ((View) cart.findViewById(R.id.btn_right).getParent()).getVisibility());
    }

    @Test public void job18ConfirmPurchaseWithValidityDaysAndMessage() throws Exception {
        Driver.signIn(5, PERMITTED);
        // The settle page reuses CART with the store and two expiry choices spliced in before
        // cartId; the first choice, 10 天, is the one shown.
        backend.answer("/api/v1/purchase/settlepage", 10200, "ok", CART.replace("{\"cartId\"", "{\"storeResp\":{\"name\":\"东门店\","
                + "\"mobile\":\"13900000000\",\"detailAddress\":\"成都\"},\"expireDayResps\":[{\"expireNum\":10,\"unit\":\"天\"},"
                + "{\"expireNum\":20,\"unit\":\"天\"}],\"cartId\""));
        backend.answer("/api/v2/purchase/confirmation", 10200, "ok", "{}");
        Intent intent = new Intent().putExtra("cartId", 70L);
        ConfirmPurchaseActivity screen = Driver.open(ConfirmPurchaseActivity.class, intent);
        assertEquals(70, sent("/api/v1/purchase/settlepage").getIntValue("cartId"));
        Driver.sized(text(screen, "收货方：东门店"));

        // Tapping the validity opens a list dialog. Item 1 picks 20, which the confirmation must
        // send as expiryNum.
        tap(text(screen, "10  天"));
        Dialog days = ShadowDialog.getLatestDialog();
        ListView list = find(days.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Driver.settle();
        // The remark row's right-hand view opens an input dialog; the typed text is kept once the
        // dialog's button is tapped and is sent as message.
        tap(((View) text(screen, "备注：").getParent()).findViewById(R.id.tvRight));
        ((EditText) dialogView(2131230834)).setText("周五前发货");
        tap(dialogView(2131230818));

        Driver.sized(screen, R.id.btn_right);
        Driver.click(screen, R.id.btn_right);
        JSONObject confirmed = sent("/api/v2/purchase/confirmation");
        assertEquals(70, confirmed.getIntValue("cartId"));
        assertEquals(20, confirmed.getIntValue("expiryNum"));
        assertEquals("周五前发货", confirmed.getString("message"));
        assertEquals(ConfirmSuccessActivity.class, Driver.follow(screen).getClass());
    }

    /**
     * Depth-first, checking the view itself before its children in order; unlike text, it ignores
     * whether a view is shown, and returns null when no view has the type.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test public void job19PurchaseOrderDetailCancelWithReasonAndMessageTheSupplier() throws Exception {
        Driver.signIn(5, null);
        String commodity = "{\"id\":9,\"name\":\"风衣\",\"productImages\":[\"a.jpg\"],\"price\":60}";
        backend.answer("/api/v1/purchase/list/purchaseList", 10200, "ok", "{\"purchases\":[{\"id\":300,\"status\":1,"
                + "\"reasons\":[\"不想要了\",\"价格高\"],\"merchantResp\":{\"name\":\"甲供应商\"},\"commodityResp\":" + commodity + "}]}");
        backend.answer("/api/v2/purchase/detail", 10200, "ok", "{\"id\":300,\"status\":1,\"orderNo\":\"P300\","
                + "\"reasons\":[\"不想要了\",\"价格高\"],\"merchantResp\":{\"name\":\"甲供应商\"},\"storeResp\":{\"name\":\"东门店\","
                + "\"mobile\":\"13900000000\"},\"commodityResp\":" + commodity + "}");
        backend.answer("/api/v1/purchase/cancel", 10200, "ok", "{\"code\":\"success\"}");
        backend.answer("/api/v1/purchase/wordsList", 10200, "ok", "{\"messages\":[]}");
        backend.answer("/api/v1/purchase/words", 10200, "ok", "{\"code\":\"success\"}");
        PurchaseOrderListActivity list = Driver.open(PurchaseOrderListActivity.class, new Intent());
        // Opening the order list asks for status 1 first.
        assertEquals(1, sent("/api/v1/purchase/list/purchaseList").getIntValue("status"));
        // The commodity name's parent is the clickable row; tapping it opens the detail of order
        // 300.
        tap((View) text(list, "风衣").getParent());
        Activity detail = Driver.follow(list);
        assertEquals(300, sent("/api/v2/purchase/detail").getIntValue("id"));

        // The supplier line carries a clickable span that opens the message board for the order.
        tapSpan(text(detail, "供货商：甲供应商"));
        Activity board = Driver.follow(detail);
        // Send starts disabled while the field is empty and becomes usable once text is entered.
        assertFalse("nothing to send yet", board.findViewById(2131231059).isEnabled());
        ((EditText) board.findViewById(2131230834)).setText("请尽快发货");
        Driver.sized(board, 2131231059);
        Driver.click(board, 2131231059);
        JSONObject words = sent("/api/v1/purchase/words");
        assertEquals(300, words.getIntValue("id"));
        assertEquals("请尽快发货", words.getString("words"));
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        board.finish();

        // btn_left lists the order's reasons; item 1 is 价格高, which the cancel request sends before
        // the detail finishes.
        Driver.click(detail, R.id.btn_left);
        ListView reasons = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        Driver.settle();
        JSONObject cancel = sent("/api/v1/purchase/cancel");
        assertEquals(300, cancel.getIntValue("id"));
        assertEquals("价格高", cancel.getString("reason"));
        assertTrue(detail.isFinishing());
    }

    @Test public void checkoutNeedsThePurchasePermission() throws Exception {
        Driver.signIn(5, "[{\"id\":7,\"has\":false}]");
        backend.answer("/api/v1/cart/list", 10200, "ok", CART);
        Driver.click(Driver.open(FreightCarActivity.class, new Intent()), R.id.btn_right);
        assertEquals("没有去进货的权限", ShadowToast.getTextOfLatestToast());
        // Without the permission the click is refused before any deposit check reaches the
        // backend.
        assertTrue(backend.received("/api/v2/purchase/validLogisticsEarnestMoney").isEmpty());
    }

    @Test public void enoughDepositOpensTheConfirmationOfThisCart() throws Exception {
        Driver.signIn(5, PERMITTED);
        backend.answer("/api/v1/cart/list", 10200, "ok", CART);
        backend.answer("/api/v2/purchase/validLogisticsEarnestMoney", 10200, "ok", "{\"flag\":true}");
        FreightCarActivity cart = Driver.open(FreightCarActivity.class, new Intent());
        Driver.click(cart, R.id.btn_right);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmPurchaseActivity.class.getName(), next.getComponent().getClassName());
        // With flag true the cart starts the confirmation, passing its cartId 70 from the cart
        // answer.
        assertEquals(70L, next.getLongExtra("cartId", -1));
    }

    @Test public void confirmationShowsTheServerErrorAndSendsNothingWithoutACart() throws Exception {
        Driver.signIn(5, PERMITTED);
        // The settle page fails with a message, so the screen has no cart loaded.
        backend.answer("/api/v1/purchase/settlepage", 10500, "进货车已失效", null);
        ConfirmPurchaseActivity screen = Driver.open(ConfirmPurchaseActivity.class, new Intent().putExtra("cartId", 70L));
        assertEquals("进货车已失效", ShadowToast.getTextOfLatestToast());
        // Without a loaded cart, confirm is refused locally and no confirmation request is
        // recorded.
        Driver.click(screen, R.id.btn_right);
        assertEquals("进货车信息不完整", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/v2/purchase/confirmation").isEmpty());
    }
}
