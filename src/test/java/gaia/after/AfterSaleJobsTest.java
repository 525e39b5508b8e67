/*
 * Drives the after-sales return flow from end to end against a backend with canned answers. The
 * flow covers the empty returns list, a search for sale S61, its order detail, a return
 * application with a note and one photo, and finally the refund detail. Each step asserts both
 * what the screen shows and the JSON body the app sent, so renaming a request field or changing
 * screen text makes this test fail.
 */
package gaia.after;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.home.activity.cashier.CashierSaleOrderDetailActivity;
import gaia.gallery.GalleryJobsTest;
import static gaia.store.Driver.sent;
import static gaia.logistics.LogisticsJobsTest.tap;
import static gaia.logistics.LogisticsJobsTest.text;
import gaia.store.Driver;
import gaia.store.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 58: after-sales returns, from the function list's 售后退货 entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AfterSaleJobsTest {
    /**
     * One order line with id 21 and quantity 1. It appears in both the search answer and the sale
     * detail answer, and its button text 退货 is what the test later taps.
     */
    static final String ITEM = "{'id':21,'commodityId':4,'commodityName':'Coat','color':'Red','size':'M','quantity':1,"
            + "'totalMoney':99,'price':99,'originalPrice':99,'commodityResp':{'name':'Coat','price':99},'returnButtonResp':{'button':'退货','statusText':''}}";
    private StandInBackend backend;

    /**
     * Every test gets a fresh backend and signs in before any screen opens.
     */
    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(7, null);
    }

    @After public void stop() {
        // Stopping the backend after each test keeps canned answers from carrying over into the
        // next test.
        backend.stop();
    }

    static AfterSaleHomeActivity home() throws Exception {
        return Driver.open(AfterSaleHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), AfterSaleHomeActivity.class));
    }

    @Test public void job58_findThePaidOrderApplyForAReturnAndSeeIt() throws Exception {
        // Answers are registered before the screens that request them open. The empty refund list
        // produces the empty-state text checked below.
        backend.answer("/api/v1/refund/list", 10200, "ok", "{'refunds':[]}");
        backend.answer("/api/v1/sales/query", 10200, "ok", "{'sales':[{'id':61,'salesOrderNo':'S61','createTime':1546300800000,"
                + "'statusButtonResp':{'button':'详情','buttonClick':2},'orderItemResps':[" + ITEM + "]}]}");
        // uploadFile answers with the path r1.jpg, which must reappear in the refundPictures field
        // of the sureRefund body.
        backend.answer("/api/v1/files/uploadFile", 10200, "ok", "{'urlPrefix':'http://img/','pathList':['r1.jpg']}");
        backend.answer("/api/v1/refund/sureRefund", 10200, "ok", "{'id':88}");
        backend.answer("/api/v1/refund/detail", 10200, "ok", "{'id':88,'quantity':1,'totalMoney':99,'node':'尺码不合','refundNo':'R88','createTime':1546300800000,'salesOrderNo':'S61','commodityResp':{'name':'Coat','price':99}}");
        GalleryJobsTest.images(1);
        AfterSaleHomeActivity home = home();
        assertEquals("售后退货", ((TextView) home.findViewById(R.id.title)).getText().toString());
        // The returns list is requested starting from page 1.
        assertEquals(1, sent(backend, "/api/v1/refund/list").getIntValue("curPage"));
        text(home.getWindow().getDecorView(), "目前没有售后退货单");
        TabLayout menu = home.findViewById(R.id.menu);
        // Selecting the first menu tab opens the screen for finding a sale to return.
        menu.getTabAt(0).select();
        Activity add = Driver.follow(home);
        ((TextView) add.findViewById(R.id.keyword)).setText("S61");
        Driver.sized(add, R.id.search);
        Driver.click(add, R.id.search);
        JSONObject query = sent(backend, "/api/v1/sales/query");
        assertEquals("S61", query.getString("keyword"));
        // Besides the typed keyword, the query carries orderStatus 2.
        assertEquals(2, query.getIntValue("orderStatus"));
        tap(add.getWindow().getDecorView(), "销售单号：S61");
        // Tapping the order row starts the sale detail screen, and the test opens it from the
        // recorded intent.
        Intent order = shadowOf(add).getNextStartedActivity();
        assertEquals("gaia.home.activity.cashier.CashierSaleOrderDetailActivity", order.getComponent().getClassName());
        // The detail answer is registered just before that screen opens and requests it.
        backend.answer("/api/v1/sales/detail", 10200, "ok", "{'id':61,'salesOrderNo':'S61','orderItemResps':[" + ITEM + "]}");
        Activity sale = Driver.open(CashierSaleOrderDetailActivity.class, order);
        assertEquals(61, sent(backend, "/api/v1/sales/detail").getIntValue("id"));
        tap(sale.getWindow().getDecorView(), "退货");
        Activity apply = Driver.follow(sale);
        assertEquals(AfterSalesApplyReturnActivity.class, apply.getClass());
        // A first confirm with no note must be refused with a toast.
        tap(apply.getWindow().getDecorView(), "确认退货");
        assertTrue(ShadowToast.showedToast("退货说明不能为空"));
        // Tapping the note value opens an input dialog, and its confirm writes the note 尺码不合.
        Driver.click(apply, R.id.value);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.content)).setText("尺码不合");
        input.findViewById(R.id.confirm).performClick();
        // Adds one gallery photo, whose upload answers with r1.jpg.
        GalleryJobsTest.tapAddPicture(apply);
        GalleryJobsTest.pick(apply, 0);
        Driver.settle();
        tap(apply.getWindow().getDecorView(), "确认退货");
        // The return request must carry item id 21, count 1, the note and the uploaded path.
        JSONObject refund = sent(backend, "/api/v1/refund/sureRefund");
        assertEquals(21, refund.getIntValue("id"));
        assertEquals(1, refund.getIntValue("refundNum"));
        assertEquals("尺码不合", refund.getString("note"));
        assertEquals("r1.jpg", refund.getJSONArray("refundPictures").getString(0));
        assertTrue(ShadowToast.showedToast("退货成功"));
        // After success the app opens the refund detail for id 88, the id in sureRefund's answer.
        Activity detail = Driver.follow(apply);
        assertEquals(88, sent(backend, "/api/v1/refund/detail").getIntValue("id"));
        // The refund number sits near the end of the list, so the list is scrolled before the text
        // check.
        Driver.scrollToLast(detail.findViewById(R.id.recyclerView));
        text(detail.getWindow().getDecorView(), "单号：R88");
    }
}
