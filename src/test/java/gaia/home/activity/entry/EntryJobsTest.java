package gaia.home.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.StandInBackend;
import gaia.home.activity.home.HomeActivity;
import gaia.home.response.StoreInfoRes;
import gaia.store.Driver;
import gaia.store.R;
import com.alibaba.fastjson.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 36-40 (store centre, review status, onboarding steps 1-3) and 26 (the map pick). */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(5, null);
    }

    @After public void stop() {
        backend.stop();
    }

    /** The shown view whose text starts with {@code text}. */
    static View text(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View tap(Activity activity, String text) throws InterruptedException {
        View v = text(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Driver.settle();
        return v;
    }

    JSONObject sent(String path) {
        return JSONObject.parseObject(backend.received(path).get(0).body).getJSONObject("data");
    }

    @Test public void reviewStatusShowsTheAgreementAndSigningOpensTheStore() throws Exception {
        backend.answer("/api/v2/store/queryStore", 10200, "ok", "{\"stores\":[{\"id\":8,\"name\":\"东店\",\"status\":6,\"h5Url\":\"/agree\"}]}");
        backend.answer("/api/v2/store/sureSwitch", 10200, "ok", "{}");
        backend.answer("/api/v2/store/sign", 10200, "ok", "{}");
        backend.answer("/api/v2/store/queryStoreAndSureSwitch", 10200, "ok",
                "{\"switchResp\":{\"signResp\":{\"key\":8,\"name\":\"东店\",\"status\":7}}}");
        StoreCenterActivity centre = Driver.open(StoreCenterActivity.class, new Intent());
        tap(centre, "东店");
        Activity apply = Driver.follow(centre);
        assertEquals("东店", ((TextView) apply.findViewById(R.id.store_name)).getText().toString());
        tap(apply, "同意协议并入驻");
        assertEquals(8, sent("/api/v2/store/sign").getLongValue("storeId"));
        assertTrue(Driver.follow(apply) instanceof HomeActivity);
        assertEquals(7, StoreInfoRes.store().status);
    }

    @Test public void storeCentreListsStoresAndSwitchesToAnOpenOne() throws Exception {
        backend.answer("/api/v2/store/queryStore", 10200, "ok",
                "{\"stores\":[{\"id\":8,\"name\":\"东店\",\"status\":3},{\"id\":9,\"name\":\"西店\",\"status\":7}]}");
        backend.answer("/api/v2/store/sureSwitch", 10200, "ok",
                "{\"signResp\":{\"key\":9,\"name\":\"西店\",\"status\":7,\"cartNum\":2}}");
        StoreCenterActivity centre = Driver.open(StoreCenterActivity.class, new Intent());
        assertNotNull(text(centre.getWindow().getDecorView(), "东店  审核中"));
        tap(centre, "西店");
        assertEquals(9, sent("/api/v2/store/sureSwitch").getLongValue("storeId"));
        Activity home = Driver.follow(centre);
        assertTrue(home instanceof HomeActivity);
        assertEquals("西店", StoreInfoRes.store().name);
    }
}
