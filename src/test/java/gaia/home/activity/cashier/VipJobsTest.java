/*
 * Walks a member record through the VIP screens against a local HTTP backend that each test primes
 * with canned answers and whose received requests it then reads back. The first test finds, opens,
 * stars and calls a member. The second adds a member through the add form's dialogs and pickers,
 * then edits and deletes a member. Both tests open the list through vipList, drive taps with the
 * helpers shared from CashierJobsTest, and check the JSON each request carried as well as the
 * toasts shown.
 */
package gaia.home.activity.cashier;

import static gaia.home.activity.cashier.CashierJobsTest.dialogView;
import static gaia.home.activity.cashier.CashierJobsTest.sent;
import static gaia.home.activity.cashier.CashierJobsTest.tap;
import static gaia.home.activity.cashier.CashierJobsTest.tapRow;
import static gaia.home.activity.cashier.CashierJobsTest.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.store.Driver;
import gaia.store.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 34 and 35: members found, viewed, starred and called; added, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    /**
     * One member record serves as the list, view and update answers and is also parsed into the
     * bean the edit screen receives. Its stars flag starts false, so the star button's request is
     * expected to carry true.
     */
    static final String VIP = "{\"id\":3,\"vipNo\":\"V3\",\"name\":\"王芳\",\"mobile\":\"13900000003\",\"stars\":false}";
    private StandInBackend backend;

    /**
     * A fresh backend is started before each test and stopped after it, so canned answers and
     * recorded requests never carry over between tests.
     */
    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(8, null);
    }

    @After public void stop() {
        backend.stop();
    }

    /**
     * Opens the member list with select set to false. The staff list reached from the add form is
     * instead expected to arrive with select set to true.
     */
    static Activity vipList() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPHomeActivity.class);
        intent.putExtra("select", false);
        return Driver.open(VIPHomeActivity.class, intent);
    }

    /** Job 34: search by mobile, open the profile, star the member, call. */
    @Test public void aMemberIsFoundStarredAndCalled() throws Exception {
        // Every path the find, view and star steps call is answered with code 10200, message ok
        // and the member or an empty result, before the list screen is opened.
        backend.answer("/api/v2/storeVip/list", 10200, "ok", "[" + VIP + "]");
        backend.answer("/api/v3/storeVip/view", 10200, "ok", VIP);
        backend.answer("/api/v2/appointmentOrder/vipAppointmentOrderList", 10200, "ok", "[]");
        backend.answer("/api/v2/storeVip/updateStars", 10200, "ok", "{}");
        Activity list = vipList();
        TextView search = list.findViewById(R.id.search);
        search.setText("13900000003");
        // Only an enter key release is sent, so the search has to start on that key and not on
        // each edit of the text.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Driver.settle();
        assertEquals("13900000003", sent(backend, "/api/v2/storeVip/list", -1).getString("mobile"));

        tapRow(list.getWindow().getDecorView(), "王芳");
        // Tapping the member's row opens the profile, and that profile is expected to load both
        // the member view and the appointment list keyed by vipNo V3.
        Activity detail = Driver.follow(list);
        assertEquals("V3", sent(backend, "/api/v3/storeVip/view", 0).getString("vipNo"));
        assertEquals("V3", sent(backend, "/api/v2/appointmentOrder/vipAppointmentOrderList", 0).getString("vipNo"));

        ((VIPDetailActivity) detail).btnLeft.performClick();
        Driver.settle();
        // The member began unstarred, so starring has to send stars as true and confirm with a
        // toast.
        assertTrue(sent(backend, "/api/v2/storeVip/updateStars", 0).getBooleanValue("stars"));
        assertTrue(ShadowToast.showedToast("标为星标客户成功"));

        assertTrue(((VIPDetailActivity) detail).btnRight.getText().toString().contains("拨打电话"));
        ((VIPDetailActivity) detail).btnRight.performClick();
        Driver.settle();
        // The call button first asks for confirmation in a dialog, and only confirming there
        // starts the dial intent for the member's mobile.
        tap(dialogView(), "去拨号");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:13900000003", dial.getData().toString());
    }

    /** Job 35: the list's 添加VIP tab adds a member (card, keeper picked from the staff, note); its profile edits and deletes it. */
    @Test public void aMemberIsAddedEditedAndDeleted() throws Exception {
        // With an empty member list, one card (id 2) and one employee (id 1) answered, the add
        // form's pickers have exactly one choice each.
        backend.answer("/api/v2/storeVip/list", 10200, "ok", "[]");
        backend.answer("/api/v3/storeVip/cardList", 10200, "ok", "[{\"id\":2,\"name\":\"金卡\"}]");
        backend.answer("/api/v1/store/employee/list", 10200, "ok", "{\"employees\":[{\"id\":1,\"name\":\"张伟\"}]}");
        backend.answer("/api/v3/storeVip/add", 10200, "ok", "{}");
        Activity list = vipList();
        // The list's menu tab opens the add screen, which Driver.follow returns.
        tapTab(list, R.id.menu);
        Activity add = Driver.follow(list);
        // Name, mobile and note each open a text dialog, so the value is typed into its content
        // field and then confirmed before the next row is tapped.
        Driver.click(add, R.id.name);
        ((TextView) dialogView().findViewById(R.id.content)).setText("李雷");
        Driver.click(dialogView(), R.id.confirm);
        Driver.click(add, R.id.mobile);
        ((TextView) dialogView().findViewById(R.id.content)).setText("13900000001");
        Driver.click(dialogView(), R.id.confirm);
        Driver.click(add, R.id.constraint_grade);
        // The card picker dialog holds its list as the first child of the content frame. Clicking
        // position 0 picks the only card, so the grade row should read its name and the request
        // should send cardId 2.
        ListView cards = (ListView) ((ViewGroup) dialogView().findViewById(android.R.id.content)).getChildAt(0);
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        Driver.click(add, R.id.keeper);
        Activity staff = Driver.follow(add);
        // The keeper row opens the staff list in select mode, and tapping an employee hands the
        // choice back to the add form's keeper row.
        assertTrue(staff.getIntent().getBooleanExtra("select", false));
        tapRow(staff.getWindow().getDecorView(), "张伟");
        assertEquals("张伟", CashierJobsTest.text(add, R.id.keeper));
        Driver.click(add, R.id.note);
        ((TextView) dialogView().findViewById(R.id.content)).setText("爱穿白色");
        Driver.click(dialogView(), R.id.confirm);
        Driver.click(add, R.id.ok);
        JSONObject added = sent(backend, "/api/v3/storeVip/add", 0);
        assertEquals("金卡", CashierJobsTest.text(add, R.id.grade));
        assertEquals(2, added.getIntValue("cardId"));
        // The employee's numeric id 1 is expected to be sent as the string "1" in userId.
        assertEquals("1", added.getString("userId"));
        assertEquals("爱穿白色", added.getString("remark"));
        assertEquals("李雷", added.getString("name"));
        assertEquals("13900000001", added.getString("mobile"));
        assertTrue(ShadowToast.showedToast("VIP添加成功"));

        backend.answer("/api/v3/storeVip/update", 10200, "ok", "{}");
        backend.answer("/api/v2/storeVip/delete", 10200, "ok", "{}");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddVipActivity.class);
        // Passing the parsed member in the data extra opens the same add screen in edit mode for
        // member id 3.
        edit.putExtra("data", JSONObject.parseObject(VIP, gaia.home.bean.VIPBean.class));
        Activity editing = Driver.open(AddVipActivity.class, edit);
        Driver.click(editing, R.id.ok);
        assertEquals(3, sent(backend, "/api/v3/storeVip/update", 0).getIntValue("id"));
        // Saving an edit sends an update carrying the member's id but no delete request.
        assertTrue(backend.received("/api/v2/storeVip/delete").isEmpty());
        tapTab(editing, R.id.menu);
        // Deleting needs the menu tab plus confirmation in the dialog, and the delete request
        // carries the vipNo, not the id.
        Driver.click(dialogView(), R.id.confirm);
        assertEquals("V3", sent(backend, "/api/v2/storeVip/delete", 0).getString("vipNo"));
        assertTrue(ShadowToast.showedToast("VIP删除成功"));
    }
}
