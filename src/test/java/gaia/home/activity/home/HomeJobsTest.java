/*
 * Drives the home screen and the screens it opens against a local HTTP backend primed per test,
 * then checks shown texts, started intents and recorded request data. Covered are the tabs and
 * cashier button, the daily dashboard with paging, keyword search with its history, barcode
 * scanning and the full function list. Texts are collected from shown text views in layout order,
 * so several assertions compare list prefixes or substrings of that joined order. Fake answers are
 * written with single quotes and turned into JSON by ok, and products builds numbered product
 * arrays for paging checks.
 */
package gaia.home.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import gaia.home.activity.cashier.CashierHomeActivity;
import gaia.store.Driver;
import gaia.store.R;
import gaia.store.widget.BottomNavigationViewEx;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 to 12: the home screen's tabs and cash register, the daily dashboard, search, scan, the function list. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private StandInBackend backend;

    @Before public void startBackend() throws Exception {
        backend = new StandInBackend().start();
    }

    /** Answers {@code path} with success and {@code data}, written with ' for ". */
    private void ok(String path, String data) {
        // Every single quote is replaced, so data written through this helper cannot contain a
        // literal apostrophe.
        backend.answer(path, 10200, "ok", data.replace('\'', '"'));
    }

    @After public void stopBackend() {
        backend.stop();
    }

    private HomeActivity home() throws Exception {
        return home(null);
    }

    /**
     * Signs in as store 5 with the given authority list, where null means none is passed, before
     * opening home.
     */
    private HomeActivity home(String storeAuthoritys) throws Exception {
        Driver.signIn(5, storeAuthoritys);
        return Driver.open(HomeActivity.class, null);
    }

    /** The texts of the shown text views under {@code v}, in layout order. */
    static List<String> texts(View v) {
        // A view that is not shown is skipped but its children are still visited. Since isShown
        // checks ancestors, a hidden group contributes no texts.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    @Test public void job9_dailyDashboardShowsBannerBadgesAdsProductsAndLoadsMore() throws Exception {
        // The three badge counts are answered so the dashboard can show them on its entries.
        ok("/api/v2/everyday/remindNum", "{'expireStockNum':3,'transferReceivedNum':2,'transferWaitSendNum':1}");
        ok("/api/v1/store/bigDataRecommendProducts", "{'activitys':[{'id':1,'masterMap':'a.png','url':'https://shop.example/act'}],"
                + "'activityAds':[{'id':2,'masterMap':'b.png'}],'commoditys':" + products(1, 10) + "}");
        HomeActivity home = home();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        String shown = texts(list).toString();
        // The list's shown texts must begin with the first entries, with badge counts placed right
        // after their entries.
        assertTrue(shown, shown.startsWith("[库存, 3, 收货, 调货, 3, 预售单, 智能报表, 更多"));

        // The first page holds 10 products, so reaching the end must ask for a second page with
        // curPage 2, making two recommendation requests in all.
        scrollToEnd(list);
        assertTrue(texts(list).contains("Shoe 10"));
        assertEquals(2, backend.received("/api/v1/store/bigDataRecommendProducts").size());
        assertEquals(2, sent("/api/v1/store/bigDataRecommendProducts", 1).getIntValue("curPage"));

        list.scrollToPosition(0);
        Driver.settle();
        // The first image under the banner belongs to the first activity, whose url must be passed
        // to the web view screen in the data extra.
        first(home.findViewById(R.id.banner), v -> v instanceof ImageView).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example/act", web.getStringExtra("data"));
    }

    /** The first view under {@code v}, in layout order, that passes {@code test}. */
    static View first(View v, Predicate<View> test) {
        // Unlike tap, this test ignores visibility, so callers that need a shown view have to
        // check isShown themselves.
        if (test.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = first(((ViewGroup) v).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text view whose text starts with {@code text}. */
    static void tap(View root, String text) throws InterruptedException {
        View target = first(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(text));
        assertNotNull("no shown text " + text + " in " + texts(root), target);
        // Climbs to the nearest clickable ancestor, or to the top view, then clicks and lets
        // queued work run.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        Driver.settle();
    }

    /** Scrolls as a finger does, so the list's scroll listeners hear it settle at the end. */
    public static void scrollToEnd(RecyclerView list) throws InterruptedException {
        // A smooth scroll is used instead of jumping, and the main looper is idled for three
        // seconds so the scroll finishes and the list's listeners see it come to rest.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Driver.settle();
    }

    private Activity searchScreen() throws Exception {
        HomeActivity home = home();
        // The search bar is given a size before the click, then the opened search screen is
        // returned.
        Driver.sized(home, R.id.rl_search_daily);
        Driver.click(home, R.id.rl_search_daily);
        return Driver.follow(home);
    }

    private JSONObject sent(String path, int index) {
        return JSONObject.parseObject(backend.received(path).get(index).body).getJSONObject("data");
    }

    /**
     * Builds a JSON array, with single quotes, of products numbered from to to inclusive. For
     * example products(1, 2) gives Shoe 1 and Shoe 2, and from greater than to gives an empty
     * array.
     */
    static String products(int from, int to) {
        StringBuilder out = new StringBuilder("[");
        for (int i = from; i <= to; i++) {
            out.append(i == from ? "" : ",").append("{'id':").append(i).append(",'name':'Shoe ").append(i)
                    .append("','brandName':'Nike','price':99,'bargain':false,'productImages':['p").append(i).append(".jpg']}");
        }
        return out.append("]").toString();
    }

    @Test public void job10_searchShowsHotKeywordsThenStockAndPlatformResultsAndPagesThroughMore() throws Exception {
        ok("/api/v2/commodity/hotSearch", "['Nike','Adidas']");
        ok("/api/v1/store/stock/searchCommodityList", products(1, 3));
        ok("/api/v2/commodity/searchPlatformCommodity", products(11, 21));
        Activity search = searchScreen();
        View screen = search.getWindow().getDecorView();
        assertTrue(texts(screen).containsAll(Arrays.asList("热门搜索", "Nike", "Adidas")));
        tap(screen, "Nike");
        RecyclerView results = (RecyclerView) first(screen, v -> v instanceof RecyclerView && v.isShown());
        String shown = texts(screen).toString();
        // Three stock products are answered but only the first two are expected to show in the
        // stock section.
        assertTrue(shown, shown.contains("库存商品, Nike, Shoe 1, 示例价 : ¥99.00, Nike, Shoe 2") && !shown.contains("Shoe 3"));
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        Driver.settle();
        shown = texts(screen).toString();
        // Eleven platform products are answered for a requested page size of 11. The list is
        // expected to show up to Shoe 20 with a see-more entry, but not Shoe 21.
        assertTrue(shown, shown.contains("Shoe 20") && shown.contains("查看更多") && !shown.contains("Shoe 21"));
        JSONObject platform = sent("/api/v2/commodity/searchPlatformCommodity", 0);
        // The platform search is expected to send the tapped keyword and a page size of 11.
        assertEquals("Nike/11", platform.getString("propertyValue") + "/" + platform.getIntValue("pageSize"));
        results.scrollToPosition(1);
        Driver.settle();
        View picture = shownPicture(screen);
        picture.performClick();
        Driver.settle();
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // The see-more screen receives ten stock products, a full page, so scrolling to its end
        // asks for page two.
        ok("/api/v1/store/stock/searchCommodityList", products(1, 10));
        results.scrollToPosition(3);
        Driver.settle();
        tap(screen, "查看更多");
        Activity more = Driver.follow(search);
        assertTrue(more instanceof MoreSearchActivity);
        RecyclerView list = more.findViewById(R.id.recyclerView);
        scrollToEnd(list);
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < backend.received("/api/v1/store/stock/searchCommodityList").size(); i++) {
            JSONObject page = sent("/api/v1/store/stock/searchCommodityList", i);
            pages.add(page.getString("propertyValue") + "/" + page.getIntValue("curPage") + "/" + page.getIntValue("pageSize"));
        }
        // The recorded stock requests show the first search asking for 3 and the see-more screen
        // asking for pages 1 and 2 of 10.
        assertTrue(pages.toString(), pages.containsAll(Arrays.asList("Nike/1/3", "Nike/1/10", "Nike/2/10")));
        shownPicture(more.getWindow().getDecorView());

        // A second keyword with no results at all shows the empty view, not the first one's cleared list.
        ok("/api/v1/store/stock/searchCommodityList", "[]");
        ok("/api/v2/commodity/searchPlatformCommodity", "[]");
        ((EditText) search.findViewById(R.id.keyword)).setText("Puma");
        Driver.click(search, R.id.search);
        // After a second keyword with no results, the empty-view text must show.
        assertTrue(texts(screen).toString(), texts(screen).toString().contains("暂无相关产品"));
    }

    /** A product picture of a search row, shown with a size. */
    private static View shownPicture(View screen) {
        return Driver.sized(first(screen, v -> v instanceof gaia.store.widget.SquareImageView && v.isShown()));
    }

    private Activity scanner() throws Exception {
        HomeActivity home = home();
        Driver.sized(home, R.id.scan_daily);
        Driver.click(home, R.id.scan_daily);
        Activity scan = Driver.follow(home);
        assertTrue(scan instanceof EveryDayScanActivity);
        return scan;
    }

    @Test public void job11_scanningABarcodeOpensTheProductOrTheListOrTheWebPage() throws Exception {
        ok("/api/v2/everyday/scanProduct", "{'commoditys':[{'id':41,'name':'Shoe 41'}]}");
        Activity scan = scanner();
        // scan returns whether a capture was delivered. One hit opens that product's detail with
        // id 41 and closes the scanner.
        assertTrue(CaptureFragment.scan("6901234567890"));
        Driver.settle();
        Intent detail = shadowOf(scan).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(41L, detail.getLongExtra("id", 0));
        assertTrue(scan.isFinishing());
        // The scan request carries the barcode and the signed-in store id 5.
        assertEquals("6901234567890/5", sent("/api/v2/everyday/scanProduct", 0).getString("barCode") + "/" + sent("/api/v2/everyday/scanProduct", 0).getLongValue("storeId"));

        ok("/api/v2/everyday/scanProduct", "{'commoditys':" + products(1, 2) + "}");
        scan = scanner();
        CaptureFragment.scan("6900000000002");
        Driver.settle();
        // Two hits open a result list screen instead of a single product.
        Activity brand = Driver.follow(scan);
        String list = texts(brand.getWindow().getDecorView()).toString();
        assertTrue(list, list.contains("搜索结果") && list.contains("Nike    Shoe 1") && list.contains("Nike    Shoe 2"));

        scan = scanner();
        CaptureFragment.scan("https://shop.example/qr");
        Driver.settle();
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals("https://shop.example/qr", web.getStringExtra("data"));
        // A URL code opens the web page without a product lookup, so only the two barcode scans
        // reached the backend.
        assertEquals(2, backend.received("/api/v2/everyday/scanProduct").size());
    }

    @Test public void job12_theFullFunctionListShowsTheEntriesTheStoreMayUse() throws Exception {
        ok("/api/v2/everyday/remindNum", "{'waitExperienceNum':4}");
        ok("/api/v1/store/bigDataRecommendProducts", "{'activitys':[],'activityAds':[],'commoditys':[]}");
        // Two authorities are off and two are on, and the full list is expected to leave out the
        // two sales entries. The waiting count of 4 is shown after the appointment entry.
        HomeActivity home = home("[{\"id\":1,\"has\":false},{\"id\":2,\"has\":false},{\"id\":3,\"has\":true},{\"id\":4,\"has\":true}]");
        tap(home.findViewById(R.id.recyclerView), "更多");
        Activity more = Driver.follow(home);
        String shown = texts(more.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("库存, 收货, 调货, 店铺钱包, 预售单, 智能报表,") && shown.contains("进货单, 预约记录, 4, 员工列表, 员工动态"));
        assertFalse(shown, shown.contains("销售单") || shown.contains("售后退货"));
        tap(more.getWindow().getDecorView(), "员工列表");
        // The staff list entry starts the staff manager screen by class name.
        assertEquals("gaia.staff.StaffManagerHomeActivity", shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void searchRefusesABlankKeywordKeepsHistoryAndClearsIt() throws Exception {
        ok("/api/v2/commodity/hotSearch", "['Nike']");
        ok("/api/v1/store/stock/searchCommodityList", "[]");
        ok("/api/v2/commodity/searchPlatformCommodity", "[]");
        Activity search = searchScreen();
        View screen = search.getWindow().getDecorView();
        EditText keyword = search.findViewById(R.id.keyword);
        // A keyword of spaces is refused with a prompt and sends no stock search.
        keyword.setText("   ");
        Driver.click(search, R.id.search);
        assertEquals("请输入品牌/货号/关键词", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/v1/store/stock/searchCommodityList").isEmpty());

        // The surrounding spaces are trimmed, so the history later lists the bare keyword.
        keyword.setText(" Puma ");
        for (int i = 0; i < 4; i++) {
            Driver.settle(); // the button takes one tap a second
        }
        Driver.click(search, R.id.search);
        assertTrue(texts(screen).toString(), texts(screen).toString().contains("暂无相关产品，尝试下其他关键词吧~"));
        keyword.setText("");
        Driver.settle();
        List<String> shown = texts(screen);
        // Clearing the keyword brings back hot searches plus a history section holding the
        // searched keyword.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("热门搜索", "Nike", "历史记录", "Puma")));
        // The right-hand button clears the history while hot searches stay.
        Driver.click(screen, R.id.tvRight);
        shown = texts(screen);
        assertTrue(shown.toString(), shown.contains("Nike") && !shown.contains("历史记录") && !shown.contains("Puma"));
    }

    @Test public void scanningReportsNoHitAServerErrorAndAnUnreadableCode() throws Exception {
        // An empty hit list gives the query-failed toast.
        ok("/api/v2/everyday/scanProduct", "{'commoditys':[]}");
        Activity scan = scanner();
        CaptureFragment.scan("111");
        Driver.settle();
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
        // A 10500 answer shows the server's own message as the toast.
        backend.answer("/api/v2/everyday/scanProduct", 10500, "条码不存在", null);
        CaptureFragment.scan("222");
        Driver.settle();
        assertEquals("条码不存在", ShadowToast.getTextOfLatestToast());
        // An empty code is refused as unreadable before any lookup.
        CaptureFragment.scan("");
        Driver.settle();
        assertEquals("扫码解析失败", ShadowToast.getTextOfLatestToast());
        // None of the three failures closes the scanner or starts another screen.
        assertFalse(scan.isFinishing());
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
    }

    @Test public void job8_tabsSwitchPagesAndTheCentreButtonOpensTheCashier() throws Exception {
        HomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.viewPager);
        BottomNavigationViewEx nav = home.findViewById(R.id.bottom_navigation);
        // Each nav item maps to the pager page at the same index of pages, and the nav must mark
        // that item as selected.
        int[] items = {R.id.menu_select, R.id.menu_vip, R.id.menu_mine, R.id.menu_daily};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            Driver.click(home, items[i]);
            assertEquals(pages[i], pager.getCurrentItem());
            assertEquals(items[i], nav.getSelectedItemId());
        }
        // The empty centre item leaves the pager where it was, on page 0, while the separate
        // cashier button opens the cashier screen.
        Driver.click(home, R.id.menu_empty);
        assertEquals(0, pager.getCurrentItem());
        Driver.click(home, R.id.toCashier);
        assertTrue(Driver.follow(home) instanceof CashierHomeActivity);
    }
}
