package gaia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.home.activity.home.MoreDomainActivity;
import gaia.store.Driver;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 48 to 51: the store wallet from 更多 → 店铺钱包, its records, recharge, withdraw and password. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    static final String PERMS = "[{\"id\":3,\"has\":true},{\"id\":8,\"has\":true}]";
    static final String WALLET = "{\"password\":true,\"amount\":1234.5,\"cashAmount\":88}";
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(31, PERMS);
    }

    @After public void stop() {
        backend.stop();
    }

    /** Every shown TextView whose text holds {@code part}. */
    static List<TextView> find(View v, String part, List<TextView> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), part, out);
            }
        }
        return out;
    }

    static boolean shows(Activity a, String part) {
        return !find(a.getWindow().getDecorView(), part, new ArrayList<>()).isEmpty();
    }

    /** Taps the shown text (or the nearest clickable parent holding it). */
    static void tap(Activity a, String part) throws InterruptedException {
        List<TextView> found = find(a.getWindow().getDecorView(), part, new ArrayList<>());
        assertFalse("no text " + part, found.isEmpty());
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Driver.settle();
    }

    static JSONObject sent(StandInBackend backend, String path) {
        List<StandInBackend.Received> got = backend.received(path);
        assertFalse("nothing sent to " + path, got.isEmpty());
        return JSONObject.parseObject(got.get(got.size() - 1).body).getJSONObject("data");
    }

    WalletHomeActivity openWalletHome(String wallet) throws Exception {
        backend.answer("/api/v1/wallet/query", 10200, "ok", wallet);
        MoreDomainActivity more = Driver.open(MoreDomainActivity.class, null);
        tap(more, "店铺钱包");
        return (WalletHomeActivity) Driver.follow(more);
    }

    @Test public void storeWalletShowsBalanceRecordsAndAnEntry() throws Exception {
        backend.answer("/api/v2/bankCard/logList", 10200, "ok",
                "{\"content\":[{\"id\":501,\"amount\":-12.5,\"changeSubType\":\"提现\",\"createdTime\":1500000000000}]}");
        backend.answer("/api/v1/wallet/logDetail", 10200, "ok",
                "{\"amount\":-12.5,\"changeSubType\":\"提现\",\"createdTime\":1500000000000,\"refRecordsn\":\"SN77\"}");
        WalletHomeActivity home = openWalletHome(WALLET);
        assertEquals(31L, sent(backend, "/api/v1/wallet/query").getLongValue("storeId"));
        assertTrue(shows(home, "1234.50"));
        assertTrue(shows(home, "88.00"));

        tap(home, "收支明细");
        Activity list = Driver.follow(home);
        assertEquals(2, sent(backend, "/api/v2/bankCard/logList").getIntValue("amountType"));
        tap(list, "-12.50");
        Activity detail = Driver.follow(list);
        assertEquals(WalletLogDetailActivity.class, detail.getClass());
        assertEquals(501L, sent(backend, "/api/v1/wallet/logDetail").getLongValue("id"));
        assertTrue(shows(detail, "SN77"));
    }
}
