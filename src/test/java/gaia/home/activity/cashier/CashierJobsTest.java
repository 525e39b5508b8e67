package gaia.home.activity.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import gaia.home.activity.home.HomeActivity;
import gaia.home.bean.SaleData;
import gaia.store.Driver;
import gaia.store.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cashier jobs 27-31: the sale basket, its member, checkout and payment, coupons, the pre-sale basket. */
@RunWith(RobolectricTestRunner.class)
public class CashierJobsTest {
    static final String SHIRT = "{\"id\":5,\"name\":\"衬衫\",\"money\":99,\"standards\":[{\"colorName\":\"白\",\"colorStandards\":"
            + "[{\"id\":51,\"color\":\"白\",\"size\":\"M\",\"stockNum\":3,\"derivedStockNum\":3}]}]}";
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(8, null);
    }

    @After public void stop() {
        backend.stop();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(View root, String text) throws InterruptedException {
        View v = withText(root, text);
        assertNotNull("no shown view with " + text, v);
        v.performClick();
        Driver.settle();
    }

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
        View v = withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        Driver.settle();
    }

    static JSONObject sent(StandInBackend backend, String path, int index) {
        List<StandInBackend.Received> got = backend.received(path);
        return JSONObject.parseObject(got.get(index < 0 ? got.size() + index : index).body).getJSONObject("data");
    }

    /** Job 27: home's centre button, scan a bar code, the line is stored and priced on the cashier screen, edited, cleared. */
    @Test public void scannedGoodsLandInTheBasket() throws Exception {
        HomeActivity home = Driver.open(HomeActivity.class, null);
        Driver.click(home, R.id.toCashier);
        ActivityController<CashierHomeActivity> controller =
                Robolectric.buildActivity(CashierHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        CashierHomeActivity cashier = controller.get();
        Driver.settle();
        assertTrue(text(cashier, R.id.actualPrice).contains("0.00"));
        assertFalse(cashier.findViewById(R.id.confirm).isEnabled());

        backend.answer("/api/v1/sales/scanProduct", 10200, "ok", "{\"commoditys\":[" + SHIRT + "]}");
        Driver.click(cashier, R.id.scan);
        Activity scan = Driver.follow(cashier);
        assertTrue(CaptureFragment.scan("6901234567890"));
        Driver.settle();
        assertEquals("6901234567890", sent(backend, "/api/v1/sales/scanProduct", 0).getString("barCode"));
        assertEquals("1", text(scan, R.id.red));
        scan.finish();

        backend.answer("/api/v2/cashier/list", 10200, "ok", "{\"payAmount\":99,\"totalNum\":1,\"totalSubtractionAmount\":0,"
                + "\"products\":[" + SHIRT.replace("\"stockNum\"", "\"num\":1,\"stockNum\"").replace("\"money\"", "\"price\":99,\"promotionPrice\":99,\"money\"") + "]}");
        controller.pause().resume();
        Driver.settle();
        JSONObject line = sent(backend, "/api/v2/cashier/list", 0).getJSONArray("products").getJSONObject(0);
        assertEquals(5, line.getIntValue("productId"));
        assertEquals(51, line.getJSONArray("items").getJSONObject(0).getIntValue("salesSandardId"));
        assertEquals(1, line.getJSONArray("items").getJSONObject(0).getIntValue("quantity"));
        assertTrue(text(cashier, R.id.actualPrice).contains("¥99.00 (1件)"));

        tapRow(cashier.getWindow().getDecorView(), "衬衫");
        Driver.click(dialogView(), R.id.plus);
        Driver.click(dialogView(), R.id.btn_right);
        assertEquals(2, sent(backend, "/api/v2/cashier/list", -1).getJSONArray("products").getJSONObject(0)
                .getJSONArray("items").getJSONObject(0).getIntValue("quantity"));

        tap(cashier.getWindow().getDecorView(), "清除全部");
        assertEquals(0, SaleData.queryDb("1").size());
        assertTrue(text(cashier, R.id.actualPrice).contains("合计：¥0.00"));
    }
}
