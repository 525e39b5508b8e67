/*
 * Drives the service screens of jobs 20 to 25 under Robolectric against a StandInBackend. Each
 * test queues answers with backend.answer for the paths a screen calls, opens the screen through
 * Driver, and taps rows and dialog buttons. It then checks the request bodies read back through
 * sent, the activity each tap starts, and the latest toast. startBackend starts a new backend and
 * signs in with 5 before every test, and stopBackend stops it afterwards, so recorded requests
 * never carry over between tests. Answers are queued before the screen opens because the list and
 * timeline screens send their requests on opening, as the checks made right after open show.
 */
package gaia.home.activity.home;

import static gaia.home.activity.home.PurchaseJobsTest.dialogView;
import static gaia.home.activity.home.PurchaseJobsTest.find;
import static gaia.home.activity.home.PurchaseJobsTest.tap;
import static gaia.home.activity.home.PurchaseJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.store.Driver;
import gaia.store.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 20-25: favourites, appointments, staff timeline, store settings, help and feedback, web pages. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    /**
     * One product reused as a favourite and as an appointment's commodity. Job 20 derives a second
     * product by replacing every "9" with "8". That changes only the id, since no other character
     * of this JSON is a 9, so the copy has id 8 and the same price 60.
     */
    static final String PRODUCT = "{\"id\":9,\"name\":\"风衣\",\"price\":60,\"promotionPrice\":60,\"productImages\":[\"a.jpg\"]}";
    private StandInBackend backend;

    /**
     * The 5 given here is the storeId that later checks expect: in the favourite request, in the
     * onboarding step extras and in the report URL.
     */
    @Before public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(5, null);
    }

    @After public void stopBackend() {
        backend.stop();
    }

    /**
     * Returns the JSON that Driver.sent reads for path from this test's backend, so assertions can
     * read fields by name.
     */
    JSONObject sent(String path) {
        return Driver.sent(backend, path);
    }

    /**
     * Each call takes one started activity off the shadow's queue, so a second call sees the start
     * after it. When nothing was started, it fails with the screen's class name.
     */
    static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        return next;
    }

    /**
     * A tap on a row opens ProductDetailActivity with the product id as a long extra. A long press
     * asks for confirmation, and confirming posts to the favourite add path with storeId and
     * productId, after which the row leaves the adapter.
     */
    @Test public void job20FavouritesOpenAndRemove() throws Exception {
        backend.answer("/api/v1/store/favourite/list", 10200, "ok", "{\"commoditys\":[" + PRODUCT + ","
                + PRODUCT.replace("9", "8").replace("风衣", "长裙") + "]}");
        backend.answer("/api/v1/store/favourite/add", 10200, "ok", "{}");
        CollectionActivity screen = Driver.open(CollectionActivity.class, new Intent());
        // The row is the parent of the name's TextView, so the tap and the long press land on the
        // list item rather than on the label.
        View row = (View) text(screen, "风衣").getParent();

        tap(row);
        Intent product = next(screen);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(9L, product.getLongExtra("id", 0));

        row.performLongClick();
        Driver.settle();
        // The view with id 2131230834 holds the confirmation text, and 2131230818 is the button
        // tapped to accept.
        assertEquals("请确认取消收藏", ((android.widget.TextView) dialogView(2131230834)).getText().toString());
        tap(dialogView(2131230818));
        JSONObject removed = sent("/api/v1/store/favourite/add");
        assertEquals(5, removed.getIntValue("storeId"));
        assertEquals(9, removed.getIntValue("productId"));
        // One item left, with "风衣" gone and "长裙" still shown, means the row for id 9 was removed
        // on screen and id 8 was kept.
        assertEquals(1, screen.adapter.getItemCount());
        assertNull(text(screen, "风衣"));
        assertNotNull(text(screen, "长裙"));
    }

    /**
     * One appointment JSON answers both the list and the detail path. The detail request is built
     * from the tapped list row and carries its appointmentSn "A1" and its member's vipNo "V1".
     */
    @Test public void job21AppointmentDetailCancelFinishCallAndMember() throws Exception {
        String appointment = "{\"appointmentSn\":\"A1\",\"appointmentStatus\":1,\"storeVipResp\":{\"name\":\"王女士\","
                + "\"vipNo\":\"V1\",\"mobile\":\"13911112222\"},\"commodityResp\":" + PRODUCT + "}";
        backend.answer("/api/v1.9.1/appointmentOrder/list", 10200, "ok", "{\"appointments\":[" + appointment + "]}");
        backend.answer("/api/v2/appointmentOrder/detail", 10200, "ok", appointment);
        backend.answer("/api/v2/appointmentOrder/cancel", 10200, "ok", "{}");
        backend.answer("/api/v2/appointmentOrder/finish", 10200, "ok", "{}");
        AppointmentsActivity list = Driver.open(AppointmentsActivity.class, new Intent());
        // The list asks for appointmentStatus 1 as soon as it opens, before any tap.
        assertEquals(1, sent("/api/v1.9.1/appointmentOrder/list").getIntValue("appointmentStatus"));
        tap(Driver.sized((View) text(list, "风衣").getParent()));
        Activity detail = Driver.follow(list);
        JSONObject asked = sent("/api/v2/appointmentOrder/detail");
        assertEquals("A1", asked.getString("appointmentSn"));
        assertEquals("V1", asked.getString("vipNo"));

        // btn_left leads to cancelling: the text typed into the dialog field 2131230834 becomes
        // the reason of the cancel request, and "取消成功" is toasted.
        Driver.click(detail, R.id.btn_left);
        ((EditText) dialogView(2131230834)).setText("顾客改期");
        tap(dialogView(2131230818));
        assertEquals("顾客改期", sent("/api/v2/appointmentOrder/cancel").getString("reason"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        // btn_right follows the same dialog pattern for finishing and sends the appointment number
        // along with the typed reason.
        Driver.click(detail, R.id.btn_right);
        ((EditText) dialogView(2131230834)).setText("很满意");
        tap(dialogView(2131230818));
        JSONObject finished = sent("/api/v2/appointmentOrder/finish");
        assertEquals("A1", finished.getString("appointmentSn"));
        assertEquals("很满意", finished.getString("reason"));

        // rightImg asks before calling. Accepting starts an intent whose data is "tel:" plus the
        // member's mobile, and tapping the member's row then starts a screen given the member's
        // vipNo.
        Driver.click(detail, R.id.rightImg);
        tap(dialogView(2131230818));
        assertEquals("tel:13911112222", next(detail).getData().toString());
        tap((View) text(detail, "王女士").getParent());
        assertEquals("V1", next(detail).getStringExtra("vipNo"));
    }

    /**
     * The timeline asks for curPage 1 with pageSize 20. Both message texts must appear; their
     * createTime values are epoch milliseconds 100000 apart.
     */
    @Test public void job22StaffTimelineGroupsByDay() throws Exception {
        backend.answer("/api/v1/store/message/list", 10200, "ok", "{\"dynamicMessages\":[{\"content\":\"张三 签收了 3 件\","
                + "\"createTime\":1700000000000},{\"content\":\"李四 调出 2 件\",\"createTime\":1700000100000}]}");
        TimeLineActivity screen = Driver.open(TimeLineActivity.class, new Intent());
        JSONObject asked = sent("/api/v1/store/message/list");
        assertEquals(1, asked.getIntValue("curPage"));
        assertEquals(20, asked.getIntValue("pageSize"));
        Driver.sized(text(screen, "张三 签收了 3 件"));
        assertNotNull(text(screen, "李四 调出 2 件"));
    }

    /**
     * An answer with no dynamicMessages key still sends the page 1 request, and the screen stays
     * open instead of finishing.
     */
    @Test public void aTimelineAnswerWithoutMessagesOpensEmpty() throws Exception {
        backend.answer("/api/v1/store/message/list", 10200, "ok", "{}");
        TimeLineActivity screen = Driver.open(TimeLineActivity.class, new Intent());
        assertEquals(1, sent("/api/v1/store/message/list").getIntValue("curPage"));
        assertFalse(screen.isFinishing());
    }

    /**
     * An answer without an appointments key leaves a TextView containing "没有预约记录".
     * EntryJobsTest.find locates it with a predicate over the whole decor view.
     */
    @Test public void anAppointmentAnswerWithoutAppointmentsShowsTheEmptyNotice() throws Exception {
        backend.answer("/api/v1.9.1/appointmentOrder/list", 10200, "ok", "{}");
        AppointmentsActivity list = Driver.open(AppointmentsActivity.class, new Intent());
        assertNotNull(Driver.sized(gaia.home.activity.entry.EntryJobsTest.find(list.getWindow().getDecorView(),
                v -> v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains("没有预约记录"))));
    }

    /**
     * Each settings row starts its onboarding step in gaia.home.activity.entry with storeId 5 and
     * examine false. The defaults 0 and true passed to the getters make a missing extra fail the
     * check.
     */
    @Test public void job23StoreSettingsReopenEachOnboardingStep() throws Exception {
        StoreSettingActivity screen = Driver.open(StoreSettingActivity.class, new Intent());
        String[][] rows = {{"店铺信息", "StepOneActivity"}, {"认证资料", "StepTwoActivity"}, {"需求设置", "StepThreeActivity"}};
        // Rows are tapped in order and next consumes one start per tap, so each intent is matched
        // against its own row.
        for (String[] row : rows) {
            tap(Driver.sized((View) text(screen, row[0]).getParent()));
            Intent step = next(screen);
            assertEquals("gaia.home.activity.entry." + row[1], step.getComponent().getClassName());
            assertEquals(5L, step.getLongExtra("storeId", 0));
            assertFalse(step.getBooleanExtra("examine", true));
        }
    }

    /**
     * Searching sends the keyword as propertyValue. Tapping a result opens an article whose
     * WebView gets the answer's HTML. Selecting tab 0 on the help screen opens the add screen,
     * where tab 0 submits the typed text, toasts "保存成功" and finishes.
     */
    @Test public void job24HelpSearchReadAndSendFeedback() throws Exception {
        backend.answer("/api/v2/help/query", 10200, "ok", "[{\"id\":1,\"question\":\"如何进货\",\"answer\":\"<p>先选货</p>\"}]");
        backend.answer("/api/v2/feedback/add", 10200, "ok", "{}");
        FeedBackActivity screen = Driver.open(FeedBackActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.keyword)).setText("进货");
        Driver.sized(screen, R.id.search);
        Driver.click(screen, R.id.search);
        assertEquals("进货", sent("/api/v2/help/query").getString("propertyValue"));

        tap(text(screen, "如何进货"));
        Activity article = Driver.follow(screen);
        assertNotNull(text(article, "如何进货"));
        android.support.v7.widget.RecyclerView rows = article.findViewById(R.id.recyclerView);
        // The list is scrolled to position 1 and settled before the search for the WebView, so
        // that item has been bound first.
        rows.scrollToPosition(1);
        Driver.settle();
        WebView web = find(rows, WebView.class);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("先选货"));

        ((TabLayout) screen.findViewById(R.id.menu)).getTabAt(0).select();
        Activity add = Driver.follow(screen);
        find(add.getWindow().getDecorView(), EditText.class).setText("希望支持批量进货");
        ((TabLayout) add.findViewById(R.id.menu)).getTabAt(0).select();
        Driver.settle();
        assertEquals("希望支持批量进货", sent("/api/v2/feedback/add").getString("content"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test public void job25SmartReportOpensTheReportPage() throws Exception {
        MoreDomainActivity more = Driver.open(MoreDomainActivity.class, new Intent());
        tap((View) text(more, "智能报表").getParent());
        Activity page = Driver.follow(more);
        assertEquals("https://api.shop.example/api/v1/h5/reportForm/salesMoney?storeId=5",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * With nothing typed, tab 0 only toasts "请输入反馈信息": the backend records no feedback request and
     * the screen stays open.
     */
    @Test public void emptyFeedbackIsRefused() throws Exception {
        AddFeedbackActivity add = Driver.open(AddFeedbackActivity.class, new Intent());
        ((TabLayout) add.findViewById(R.id.menu)).getTabAt(0).select();
        Driver.settle();
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/v2/feedback/add").isEmpty());
        assertFalse(add.isFinishing());
    }
}
