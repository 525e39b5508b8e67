/*
 * Robolectric tests that drive the staff screens the way a user does, against a local backend that
 * answers each API path with queued JSON. Each test opens a screen through Driver, taps views
 * found by their text or id, and lets the main loop settle so requests answer and post back. It
 * then checks three things: what the screens show, the latest toast or dialog, and the "data"
 * object of the request the backend recorded. Setup signs in store 3 before every test, and that
 * id comes back in the request bodies.
 */
package gaia.staff;

import static gaia.store.Driver.click;
import static gaia.store.Driver.follow;
import static gaia.store.Driver.open;
import static gaia.store.Driver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.home.activity.home.MoreDomainActivity;
import gaia.staff.bean.Staff;
import gaia.store.Driver;
import gaia.store.R;
import gaia.store.dialog.ConfirmDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 59-61: the employee list (and the keeper picker), adding an employee by SMS code, role and permissions. */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {
    /**
     * Two employees in the list answer: id 1 with viewFlag false and id 11 with viewFlag true. The
     * list test expects a tap on the first to open nothing and a tap on the second to open the
     * role screen with its mobile number.
     */
    private static final String EMPLOYEES = "{\"employees\":["
            + "{\"id\":1,\"name\":\"张伟\",\"mobile\":\"13800000000\",\"positionName\":\"老板\",\"viewFlag\":false},"
            + "{\"id\":11,\"name\":\"李雷\",\"mobile\":\"13800000001\",\"positionName\":\"店员\",\"viewFlag\":true}]}";
    /**
     * preConfig answer for employee 11, with two roles: role 2 holds authority 4, and role 3 holds
     * 4 but not 9. The save test picks role 3 and ticks 9, which is why it expects authorityIds
     * "4,9".
     */
    private static final String CONFIG = "{\"employeeResp\":{\"id\":11,\"name\":\"李雷\",\"mobile\":\"13800000001\"},"
            + "\"storeRoleResps\":[{\"id\":2,\"name\":\"店员\",\"storeAuthorityResps\":[{\"id\":4,\"name\":\"员工管理\",\"has\":true}]},"
            + "{\"id\":3,\"name\":\"店长\",\"storeAuthorityResps\":[{\"id\":4,\"name\":\"员工管理\",\"has\":true},"
            + "{\"id\":9,\"name\":\"店铺钱包\",\"has\":false}]}]}";
    /**
     * A new backend for each test, started before the sign-in and stopped in stopBackend.
     */
    private StandInBackend backend;

    @Before public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        // signIn first destroys the screens earlier tests opened, then saves a token and store 3
        // with authority 4 held. The smsCheck test later expects that 3 as storeId.
        Driver.signIn(3, "[{\"id\":4,\"has\":true}]");
        // Every change reloads the list screens (EventBus), so the list is always answered.
        backend.answer("/api/v1/store/employee/list", 10200, "ok", EMPLOYEES);
    }

    /**
     * Runs after every test, including failing ones, so the next test's backend starts fresh.
     */
    @After public void stopBackend() {
        backend.stop();
    }

    /** The views under {@code root} whose text contains {@code text}. */
    static ArrayList<View> shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches every view whose text contains the given text, ignoring case, in a depth-first
        // walk under root.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static boolean shows(Activity screen, String text) {
        return !shown(screen.getWindow().getDecorView(), text).isEmpty();
    }

    /** Taps the row (the nearest clickable view) showing {@code text}. */
    private static void tapText(Activity screen, String text) throws InterruptedException {
        // Takes the first view whose text matches and fails with an index error when none does.
        View v = shown(screen.getWindow().getDecorView(), text).get(0);
        // Text views in list rows usually have no listener of their own, so the loop climbs to the
        // row that has one. If no ancestor has one, the climb runs off the top of the view tree
        // and throws.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs the main loop so the requests and screen starts triggered by the tap can finish.
        settle();
    }

    /**
     * Taps the first tab of the TabLayout with id menu. The tab layout's child 0 is its strip, and
     * the strip's child 0 is the first tab view.
     */
    private static void tapTab(Activity screen) throws InterruptedException {
        TabLayout tabs = screen.findViewById(R.id.menu);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        settle();
    }

    private JSONObject sent(String path) {
        // Reads the first request received on the path and returns its "data" object. It throws
        // when nothing was sent, and unlike Driver.sent it does not take the last request.
        return JSONObject.parseObject(backend.received(path).get(0).body).getJSONObject("data");
    }

    /**
     * Reaches the list the way a user does: the function list screen, the 员工列表 entry, then the
     * screen that entry starts.
     */
    private Activity openList() throws Exception {
        Activity more = open(MoreDomainActivity.class, null);
        tapText(more, "员工列表");
        return follow(more);
    }

    @Test public void employeeListFromTheFunctionListOpensAnEmployeesRole() throws Exception {
        // Queued because tapping 李雷 opens the role screen, which loads its config.
        backend.answer("/api/v1/store/employee/preConfig", 10200, "ok", CONFIG);
        Activity list = openList();
        assertEquals("员工列表", ((TextView) list.findViewById(R.id.title)).getText().toString());
        assertTrue(shows(list, "张伟") && shows(list, "13800000001"));

        // The row must be laid out with a non-zero size before it is tapped, as a user would see
        // it.
        Driver.sized(shown(list.getWindow().getDecorView(), "13800000001").get(0));
        tapText(list, "张伟");
        assertEquals("a boss without viewFlag opens nothing", null, shadowOf(list).getNextStartedActivity());
        tapText(list, "李雷");
        Activity role = follow(list);
        // The role screen gets the employee's mobile as its "data" extra, not the employee id.
        assertEquals("13800000001", role.getIntent().getStringExtra("data"));
    }

    @Test public void keeperPickerHandsTheChosenEmployeeBack() throws Exception {
        List<Staff> picked = new ArrayList<>();
        // The callback collects what the picker hands back; it returns Unit because it is a Kotlin
        // function type.
        StaffNavigator.getStaffManager().setCallback(staff -> {
            picked.add(staff);
            return kotlin.Unit.INSTANCE;
        });
        // The "select" extra puts the list in picking mode: another title, no tabs, and a tap
        // hands the employee back and closes the list.
        Activity list = open(StaffManagerHomeActivity.class, new Intent().putExtra("select", true));
        assertEquals("选择衣橱管家", ((TextView) list.findViewById(R.id.title)).getText().toString());
        assertEquals("no add tab", 0, ((TabLayout) list.findViewById(R.id.menu)).getTabCount());
        tapText(list, "张伟");
        assertEquals(1, picked.size());
        // Id 1 is 张伟 in EMPLOYEES.
        assertEquals(1L, picked.get(0).id);
        assertTrue(list.isFinishing());
    }

    @Test public void addEmployeeByMobileAndSmsCodeOpensTheirRole() throws Exception {
        // Both SMS answers are queued before any screen opens, because each confirm tap sends its
        // request at once.
        backend.answer("/api/v1/store/employee/sms", 10200, "ok", "{\"code\":\"2\"}");
        backend.answer("/api/v1/store/employee/smsCheck", 10200, "ok", "{\"code\":\"1\"}");
        Activity list = openList();
        tapTab(list);
        Activity add = follow(list);
        ((EditText) add.findViewById(R.id.phone)).setText("13800000002");
        assertEquals("下一步", ((TextView) add.findViewById(R.id.confirm)).getText().toString());
        click(add, R.id.confirm);
        Activity sms = follow(add);
        assertTrue(shows(sms, "13800000002"));
        TextView confirm = sms.findViewById(R.id.confirm);
        assertEquals("确认", confirm.getText().toString());
        ((EditText) sms.findViewById(R.id.code)).setText("12345");
        // Five digits leave the SMS confirm button disabled; the six digits set next are what gets
        // sent.
        assertFalse(confirm.isEnabled());
        ((EditText) sms.findViewById(R.id.code)).setText("123456");
        click(sms, R.id.confirm);

        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        Activity role = follow(sms);
        assertEquals("13800000002", role.getIntent().getStringExtra("data"));
        JSONObject check = sent("/api/v1/store/employee/smsCheck");
        assertEquals("13800000002", check.getString("phoneNum"));
        assertEquals("123456", check.getString("smsCode"));
        // storeId 3 comes from the store saved in startBackend.
        assertEquals(3L, check.getLongValue("storeId"));
    }

    @Test public void roleAndPermissionsAreSavedForTheEmployee() throws Exception {
        backend.answer("/api/v1/store/employee/preConfig", 10200, "ok", CONFIG);
        backend.answer("/api/v1/store/employee/config", 10200, "ok", "{}");
        Activity role = open(StaffPermissionManagerActivity.class, new Intent().putExtra("data", "13800000001"));
        // The first role in CONFIG, 店员, is shown until another one is picked.
        assertEquals("店员", ((TextView) role.findViewById(R.id.popList)).getText().toString());
        // No photo: ImageLoader shows the placeholder through Glide.
        assertNotNull(((android.widget.ImageView) role.findViewById(2131230911)).getDrawable());
        ((View) role.findViewById(R.id.popList).getParent()).performClick();
        settle();
        // The drop-down is its own window, outside the activity's view tree, so pick searches
        // every window.
        pick("店长");
        assertEquals("店长", ((TextView) role.findViewById(R.id.popList)).getText().toString());
        // Finds the 店铺钱包 label, then ticks the checkbox in that label's row. Authority 9 was not
        // held in role 3, so after the tick 4 and 9 are both set.
        View wallet = shown(role.getWindow().getDecorView(), "店铺钱包").get(0);
        ((CheckBox) ((View) wallet.getParent()).findViewById(R.id.checkbox)).performClick();
        Driver.sized(role, R.id.confirm);
        click(role, R.id.confirm);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(role.isFinishing());
        JSONObject saved = sent("/api/v1/store/employee/config");
        assertEquals("13800000001", saved.getString("phoneNum"));
        // Role id 3 is 店长, the role picked above.
        assertEquals(3L, saved.getLongValue("roleId"));
        assertEquals("4,9", saved.getString("authorityIds"));
    }

    @Test public void anEmployeeConfigWithoutRolesOpensWithAnEmptyRole() throws Exception {
        // Cuts CONFIG at its first "[", which opens storeRoleResps, and closes it with an empty
        // array. The answer keeps employeeResp but has no roles.
        backend.answer("/api/v1/store/employee/preConfig", 10200, "ok", CONFIG.substring(0, CONFIG.indexOf("[")) + "[]}");
        Activity role = open(StaffPermissionManagerActivity.class, new Intent().putExtra("data", "13800000001"));
        // With no roles, the role text is empty.
        assertEquals("", ((TextView) role.findViewById(R.id.popList)).getText().toString());
    }

    @Test public void removingTheEmployeeAsksFirstAndSendsItsId() throws Exception {
        backend.answer("/api/v1/store/employee/preConfig", 10200, "ok", CONFIG);
        backend.answer("/api/v1/store/employee/remove", 10200, "ok", "{}");
        Activity role = open(StaffPermissionManagerActivity.class, new Intent().putExtra("data", "13800000001"));
        // On the role screen, the first tab opens the removal question.
        tapTab(role);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除该员工？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        // The dialog's confirm button sends the removal, and settle lets the answer arrive.
        ask.findViewById(R.id.confirm).performClick();
        settle();

        assertEquals("店员移除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(role.isFinishing());
        // Id 11 comes from employeeResp in CONFIG, while the screen itself was opened with the
        // mobile number.
        assertEquals(11L, sent("/api/v1/store/employee/remove").getLongValue("id"));
    }

    @Test public void addEmployeeRefusalsAreShown() throws Exception {
        Activity add = open(AddStaffActivity.class, null);
        EditText phone = add.findViewById(R.id.phone);
        TextView confirm = add.findViewById(R.id.confirm);
        phone.setText("1380000000");
        assertFalse("ten digits keep confirm off", confirm.isEnabled());
        // The sms answer is queued only after the ten-digit check, so that check gets no answer.
        backend.answer("/api/v1/store/employee/sms", 10200, "ok", "{\"code\":\"3\"}");
        phone.setText("13800000002");
        click(add, R.id.confirm);
        // Polls at most 100 settles, each one about 300 ms of sleeps, until the latest dialog is a
        // ConfirmDialog. That bounds the wait at roughly 30 seconds before the assertions run.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof ConfirmDialog); i++) {
            settle();
        }
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("当前手机号已注册,并且已绑定其它店铺,不能同时绑定多个店铺",
                ((TextView) refused.findViewById(R.id.content)).getText().toString());
        // After the refusal, no next screen was started.
        assertEquals(null, shadowOf(add).getNextStartedActivity());
    }

    /** Taps {@code text} in the drop-down now shown (a popup window of its own). */
    private static void pick(String text) throws Exception {
        // WindowManagerGlobal lists the root views of all windows, popups included, which the
        // activity's decor view cannot reach.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object windows = global.getMethod("getInstance").invoke(null);
        for (String name : (String[]) global.getMethod("getViewRootNames").invoke(windows)) {
            for (View row : shown((View) global.getMethod("getRootView", String.class).invoke(windows, name), text)) {
                // Only a match that is itself a ListView row counts, so text elsewhere on the
                // screen is skipped.
                if (row.getParent() instanceof ListView) {
                    ListView list = (ListView) row.getParent();
                    int position = list.getPositionForView(row);
                    // The row's position is passed as both position and id, which is what the
                    // list's item click listener receives.
                    list.performItemClick(row, position, position);
                    settle();
                    return;
                }
            }
        }
        // Reached when no window has a drop-down row with that text.
        throw new AssertionError("no drop-down row " + text);
    }
}
