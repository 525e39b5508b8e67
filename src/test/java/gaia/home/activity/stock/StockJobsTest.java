/*
 * Drives the stock screens under Robolectric against a StandInBackend. Each test first sets the
 * reply for every path it needs with answer, then opens an activity through Driver. It then checks
 * what the screen shows and the request bodies the backend received. The setup signs in with 5 and
 * saves an AccountInfo whose storeId is 5, so that id is what the stock requests are checked to
 * carry. The tests cover the category tabs, the paged product list with and without totals, a
 * failed next page and its retry, a failed category list, and the detail screen with its movement
 * log and transfer request.
 */
package gaia.home.activity.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static gaia.home.activity.entry.EntryJobsTest.text;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.home.bean.AccountInfo;
import gaia.home.activity.entry.EntryJobsTest;
import gaia.store.Driver;
import gaia.store.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 41 (stock by category) and 42 (a product's stock detail and movement log). */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {
    /**
     * Started before each test and stopped after it, so replies set in one test never carry into
     * another.
     */
    private StandInBackend backend;

    /**
     * The backend is started before signing in and before any screen opens. The saved account's
     * storeId 5 is the storeId the stock requests are later asserted to send.
     */
    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(5, null);
        AccountInfo account = new AccountInfo();
        account.storeId = 5;
        account.save();
    }

    @After public void stop() {
        backend.stop();
    }

    /**
     * Reads the JSON body the backend received on path through EntryJobsTest's shared helper.
     */
    JSONObject sent(String path) {
        return EntryJobsTest.sent(backend, path);
    }

    /** A full page of ten rows, so the list fills the screen. */
    static String page() {
        // Builds a JSON array of ten rows with ids 77 to 86, each with allStockNum 12 and price
        // 45.5. Only row 0 gets a distinct name, so it can be tapped by its text. Rows 1 to 9 are
        // named 连衣裙 plus their index, which is why 连衣裙9 exists for the paging test.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            // A comma goes before every row except the first, so the array stays valid JSON.
            rows.append(i == 0 ? "" : ",").append("{\"id\":").append(77 + i).append(",\"name\":\"")
                    .append(i == 0 ? "碎花连衣裙" : "连衣裙" + i).append("\",\"allStockNum\":12,\"price\":45.5}");
        }
        return rows.append("]").toString();
    }

    @Test public void stockHomeShowsACategorysStockAndOpensAProduct() throws Exception {
        // Two categories are offered; the first, id 1, is the one whose products are then
        // requested.
        backend.answer("/api/v1/store/stock/classifyList", 10200, "ok",
                "{\"classifys\":[{\"id\":1,\"name\":\"女装\"},{\"id\":2,\"name\":\"男装\"}]}");
        backend.answer("/api/v1/store/stock/classify/commodityList", 10200, "ok",
                "{\"commoditys\":" + page() + ",\"remindResp\":{\"totalSkuNums\":3,\"totalNums\":12,\"totalAmount\":45.5}}");
        // Opening the home screen asks for the categories and then for the first tab's first
        // product page, so both replies must be set before this line.
        StockHomeActivity stock = Driver.open(StockHomeActivity.class, new Intent());
        // The view under this numeric id is used as the category TabLayout, expected to hold one
        // tab per category in reply order.
        TabLayout tabs = stock.findViewById(2131231091);
        assertEquals(2, tabs.getTabCount());
        assertEquals("男装", tabs.getTabAt(1).getText().toString());
        JSONObject asked = sent("/api/v1/store/stock/classify/commodityList");
        // The first tab's category id 1 is asked for at page 1, together with the signed-in
        // store's id 5.
        assertEquals(1, asked.getLongValue("classifyId"));
        assertEquals(5, asked.getLongValue("storeId"));
        assertEquals(1, asked.getIntValue("curPage"));
        View root = stock.getWindow().getDecorView();
        assertNotNull(text(root, "12"));
        // The totals line is built from remindResp: totalSkuNums 3 and totalNums 12 give 3款12件,
        // and totalAmount 45.5 is shown with two decimals as ¥45.50.
        assertNotNull(Driver.sized(text(root, "总计：3款12件  ¥45.50")));

        // Tapping the first row opens the detail screen, which asks for that row's id, 77.
        EntryJobsTest.tap(stock, "碎花连衣裙");
        Activity detail = Driver.follow(stock);
        assertTrue(detail instanceof StockDetailActivity);
        assertEquals(77L, sent("/api/v1/store/stock/commodityDetail").getLongValue("id"));
    }

    @Test public void aPageWithoutTotalsShowsItsRowsAndHidesTheTotalsBar() throws Exception {
        backend.answer("/api/v1/store/stock/classifyList", 10200, "ok", "{\"classifys\":[{\"id\":1,\"name\":\"女装\"}]}");
        backend.answer("/api/v1/store/stock/classify/commodityList", 10200, "ok", "{\"commoditys\":" + page() + "}");
        StockHomeActivity stock = Driver.open(StockHomeActivity.class, new Intent());
        Driver.sized(text(stock.getWindow().getDecorView(), "碎花连衣裙"));
        // With no remindResp in the reply, the parent of btn_left is hidden, so the check reads
        // the parent's visibility rather than the button's.
        assertEquals(View.GONE, ((View) stock.findViewById(R.id.btn_left).getParent()).getVisibility());
        // A next page answered without rows keeps the rows shown.
        backend.answer("/api/v1/store/stock/classify/commodityList", 10200, "ok", "{}");
        // Scrolling to the end of a full ten-row page asks for the next page, which is the second
        // list request counted below.
        gaia.home.activity.home.HomeJobsTest.scrollToEnd(stock.findViewById(R.id.recyclerView));
        assertEquals(2, backend.received("/api/v1/store/stock/classify/commodityList").size());
        // Row 9 of the first page still shows, so the empty next-page reply did not clear the
        // list.
        assertNotNull(text(stock.getWindow().getDecorView(), "连衣裙9"));
    }

    @Test public void stockDetailShowsStandardsAndTheMovementLog() throws Exception {
        backend.answer("/api/v1/store/stock/commodityDetail", 10200, "ok",
                "{\"id\":77,\"name\":\"碎花连衣裙\",\"allStockNum\":12,\"standards\":[{\"colorName\":\"红色\","
                        + "\"colorStandards\":[{\"size\":\"M\",\"stockNum\":12}]}]}");
        backend.answer("/api/v1/store/stock/commodityStockRecord", 10200, "ok",
                "{\"commodityLogs\":[{\"userName\":\"张三\",\"num\":-2,\"changeType\":2,\"createTime\":1700000000000}]}");
        // The cast makes the id go in as a Serializable extra named id rather than as a long
        // extra.
        StockDetailActivity detail = Driver.open(StockDetailActivity.class, new Intent().putExtra("id", (java.io.Serializable) 77L));
        View root = detail.getWindow().getDecorView();
        assertEquals(5, sent("/api/v1/store/stock/commodityDetail").getLongValue("storeId"));
        assertNotNull(text(root, "红色"));
        // 库存总量 is filled from allStockNum 12 in the detail reply.
        assertNotNull(text(root, "库存总量：12"));
        JSONObject asked = sent("/api/v1/store/stock/commodityStockRecord");
        assertEquals(77, asked.getLongValue("id"));
        // The movement log is asked for 20 rows per page, for product 77.
        assertEquals(20, asked.getIntValue("pageSize"));
        assertNotNull(text(root, "张三"));
        assertNotNull(text(root, "-2"));

        backend.answer("/api/v1/store/stock/apply", 10200, "ok", "{}");
        Driver.sized(text(root, "申请调货"));
        EntryJobsTest.tap(detail, "申请调货");
        JSONObject apply = sent("/api/v1/store/stock/apply");
        assertEquals(77, apply.getLongValue("id"));
        // The transfer request carries the product id 77 and apply set to true.
        assertTrue(apply.getBooleanValue("apply"));
    }

    @Test public void aFailedNextPageIsAskedForAgainOnRetry() throws Exception {
        String list = "/api/v1/store/stock/classify/commodityList";
        backend.answer("/api/v1/store/stock/classifyList", 10200, "ok", "{\"classifys\":[{\"id\":1,\"name\":\"女装\"}]}");
        backend.answer(list, 10200, "ok", "{\"commoditys\":" + page() + "}");
        StockHomeActivity stock = Driver.open(StockHomeActivity.class, new Intent());
        // From here the list path answers with code 10500, a message and no data.
        backend.answer(list, 10500, "库存服务不可用", null);
        gaia.home.activity.home.HomeJobsTest.scrollToEnd(stock.findViewById(R.id.recyclerView));
        // The failed request was the one for page 2.
        assertEquals(2, Driver.sent(backend, list).getIntValue("curPage"));
        backend.answer(list, 10200, "ok", "{\"commoditys\":" + page() + "}");
        // Clicking the error view retries: a third request goes out, again for page 2, so the
        // failed page is not skipped.
        Driver.click(stock, R.id.error);
        assertEquals(3, backend.received(list).size());
        assertEquals(2, Driver.sent(backend, list).getIntValue("curPage"));
    }

    @Test public void aFailedCategoryListShowsTheErrorAndNoTabs() throws Exception {
        // When the categories fail, the server message is toasted and the tab bar is gone. No
        // product page is asked for, since no category was loaded.
        backend.answer("/api/v1/store/stock/classifyList", 10500, "库存服务不可用", null);
        StockHomeActivity stock = Driver.open(StockHomeActivity.class, new Intent());
        assertEquals("库存服务不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, stock.findViewById(2131231091).getVisibility());
        assertTrue(backend.received("/api/v1/store/stock/classify/commodityList").isEmpty());
    }
}
