/*
 * Exercises the product detail screen, its colour and size sheet, a brand's product list and the
 * home category tabs under Robolectric, against a local backend that answers each API path with
 * canned JSON and records every request. Each test starts a fresh backend and signs in store 5
 * before it runs, and stops the backend afterwards. Each test registers its answers before opening
 * a screen, because the screen asks for its data while it starts. It then clicks through Driver
 * and asserts on shown text, toasts, started activities and the data object of the recorded
 * requests. Text reading and tapping come from HomeJobsTest.
 */
package gaia.home.activity.home;

import static gaia.home.activity.home.HomeJobsTest.products;
import static gaia.home.activity.home.HomeJobsTest.tap;
import static gaia.home.activity.home.HomeJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.home.response.StoreInfoRes;
import gaia.store.Driver;
import gaia.store.R;
import gaia.store.dialog.SharePop;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 13 to 15: a product's detail, favourite and share; colour/size quantities into the cart; a brand and the category tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    /**
     * Detail JSON with ' in place of ", which ok() turns into real JSON. Price 120 with
     * promotionPrice 99 gives the "¥99.00, ¥120.00" pair. Two colours hold three sizes, all at num
     * 0, so the sheet opens with nothing chosen. Tests derive variants with replace, so the
     * substring "'promotionPrice':99," must stay exactly as written.
     */
    static final String DETAIL = "{'id':41,'name':'Shoe 41','price':120,'promotionPrice':99,'brandId':7,'brandName':'Nike',"
            + "'productImages':['a.png','b.png'],'articleNumber':'A-41','attributes':[{'keyword':'材质','answer':'皮'}],"
            + "'allStockNum':5,'userFavourite':false,'productNum':2,'standards':[{'colorName':'黑','colorStandards':["
            + "{'id':1,'color':'黑','size':'40','num':0},{'id':2,'color':'黑','size':'41','num':0}]},"
            + "{'colorName':'白','colorStandards':[{'id':3,'color':'白','size':'40','num':0}]}]}";
    /**
     * Created in startBackend and stopped in stopBackend, so no test sees requests recorded by
     * another.
     */
    private StandInBackend backend;
    /**
     * Store 5 as signed in; job15 edits its classifys and saves it before HomeActivity opens, so
     * the home screen reads the new category list.
     */
    private StoreInfoRes store;

    @Before public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        // The store id passed here is the storeId that job13 expects in the detail request.
        store = Driver.signIn(5, null);
    }

    /** Answers {@code path} with success and {@code data}, written with ' for ". */
    private void ok(String path, String data) {
        // Only ' characters are swapped, so data must not contain a ' that is meant to stay in a
        // value.
        backend.answer(path, 10200, "ok", data.replace('\'', '"'));
    }

    @After public void stopBackend() {
        backend.stop();
    }

    private ProductDetailActivity detail() throws Exception {
        return detail(41, DETAIL);
    }

    /** The detail screen as ProductDetailActivity.Launcher starts it, with the "id" extra. */
    private ProductDetailActivity detail(long id, String json) throws Exception {
        // Registered before the activity opens, since the detail is requested during start-up.
        ok("/api/v1/product/productDetail", json);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("id", id);
        return Driver.open(ProductDetailActivity.class, intent);
    }

    @Test public void aProductWithoutAPromotionPriceOpensWithoutItsPrice() throws Exception {
        // Removing the field checks that the screen still opens with the name and shows no
        // promotional price.
        ProductDetailActivity product = detail(41, DETAIL.replace("'promotionPrice':99,", ""));
        String shown = texts(product.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Shoe 41") && !shown.contains("¥99.00"));
    }

    @Test public void job13_productDetailShowsItsFactsAndTogglesTheFavouriteAndShares() throws Exception {
        ProductDetailActivity product = detail();
        View screen = product.getWindow().getDecorView();
        String shown = texts(screen).toString();
        // texts lists shown strings in view order, so this checks the name, then the promotional
        // price, then the regular price, in that order.
        assertTrue(shown, shown.contains("Shoe 41, ¥99.00, ¥120.00") && shown.contains("补货"));
        // Index 0 is the first request recorded for the path; its data must carry the launch extra
        // 41 and the signed-in storeId 5.
        JSONObject asked = request("/api/v1/product/productDetail", 0);
        assertEquals("41/5", asked.getLongValue("id") + "/" + asked.getLongValue("storeId"));
        // The brand rows sit at the end of the list, so they are shown only after scrolling; each
        // is then sized to get a layout.
        Driver.scrollToLast(product.findViewById(R.id.recyclerView));
        for (String brandRow : new String[]{"Nike", "查看全部"}) {
            Driver.sized(HomeJobsTest.first(screen, v -> v instanceof android.widget.TextView && v.isShown()
                    && brandRow.equals(((android.widget.TextView) v).getText().toString())));
        }
        shown = texts(screen).toString();
        // The stock figure comes from allStockNum 5, and the attribute keyword stays hidden until
        // the attribute title is expanded.
        assertTrue(shown, shown.contains("店铺库存：5件, Nike, 查看全部, 商品属性") && !shown.contains("材质"));
        Driver.sized(product, R.id.cl_title);
        Driver.click(product, R.id.cl_title);
        assertTrue(texts(screen).toString().contains("商品属性, ▼, 材质    皮"));
        // Clicks on the title are throttled, so the collapse click registers only once the
        // throttle has been let pass.
        gaia.wallet.WalletJobsTest.letThrottlePass();
        Driver.click(product, R.id.cl_title);
        assertFalse(texts(screen).toString().contains("材质"));

        // An answer code of true marks the product as a favourite; the last test answers false to
        // remove one.
        ok("/api/v1/store/favourite/add", "{'code':true}");
        Driver.click(product, R.id.collection);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(product.findViewById(R.id.collection).isSelected());
        assertEquals(41L, request("/api/v1/store/favourite/add", 0).getLongValue("productId"));

        // Share opens a SharePop; under Robolectric its first target ends in the not-installed
        // toast rather than leaving the app.
        Driver.click(product, R.id.share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof SharePop);
        tap(share.getWindow().getDecorView(), "微信好友");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Parses the body recorded at position index for the path and returns its data object, so a
     * request that never arrived fails the test here.
     */
    private JSONObject request(String path, int index) {
        return JSONObject.parseObject(backend.received(path).get(index).body).getJSONObject("data");
    }

    @Test public void job14_chosenSizeQuantitiesGoIntoThePurchaseCart() throws Exception {
        ProductDetailActivity product = detail();
        // With standards present, join opens the sheet as the latest dialog.
        Driver.click(product, R.id.join);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the plus shows a picture", ((android.widget.ImageView) sheet.findViewById(R.id.plus)).getDrawable() != null);
        // Two plus taps put 2 on the first size of the first colour, id 1, which the cart request
        // must carry.
        Driver.click(sheet, R.id.plus);
        Driver.click(sheet, R.id.plus);
        String shown = texts(sheet).toString();
        assertTrue(shown, shown.startsWith("[关闭, 2, 40, 库存：0, 0, 41, 库存：0, 黑, 2, 白"));
        // The cart answer is registered before confirm, because confirm sends the request at once.
        ok("/api/v1/cart/addProduct", "{'allNum':7}");
        Driver.click(sheet, R.id.confirm);
        JSONObject sent = request("/api/v1/cart/addProduct", 0);
        assertEquals(41L, sent.getLongValue("productId"));
        JSONObject size = sent.getJSONArray("standards").getJSONObject(0);
        // Only sizes with a nonzero num are sent: one entry, id 1 with num 2.
        assertEquals("1 size: 1=2", sent.getJSONArray("standards").size() + " size: " + size.getLongValue("id") + "=" + size.getIntValue("num"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // On success the detail screen starts the cart screen and finishes itself.
        assertEquals(FreightCarActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
        assertTrue(product.isFinishing());
    }

    @Test public void job15_aBrandsProductsAndTheGoodsOfACategory() throws Exception {
        ProductDetailActivity product = detail();
        Driver.scrollToLast(product.findViewById(R.id.recyclerView));
        // The brand's products are answered before the tap; the request must carry brandId 7 from
        // DETAIL as id.
        ok("/api/v2/brand/getCommoditys", "{'commoditys':" + products(1, 2) + "}");
        tap(product.getWindow().getDecorView(), "查看全部");
        Activity brand = Driver.follow(product);
        String shown = texts(brand.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Nike") && shown.contains("Nike    Shoe 1") && shown.contains("Nike    Shoe 2"));
        assertEquals(7L, request("/api/v2/brand/getCommoditys", 0).getLongValue("id"));

        // classifys is kept as a JSON string; the first entry, id 11, is the category the home
        // list requests first.
        store.classifys = "[{'id':11,'name':'运动鞋'},{'id':12,'name':'休闲鞋'}]".replace('\'', '"');
        store.save();
        // The same answer serves both category requests, the first tab's and the second's.
        ok("/api/v1/store/recommendProducts", "{'activitys':[],'commoditys':" + products(3, 4) + "}");
        HomeActivity home = Driver.open(HomeActivity.class, null);
        Driver.click(home, R.id.menu_select);
        shown = texts(home.findViewById(R.id.viewPager)).toString();
        assertTrue(shown, shown.contains("运动鞋, 休闲鞋") && shown.contains("Nike    Shoe 3"));
        // The second card sits below the date header and the first card.
        View card = HomeJobsTest.first(home.findViewById(R.id.viewPager),
                v -> v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains("Shoe 3"));
        // Climbs from the product text up to the RecyclerView that holds the cards, so that list
        // can be scrolled to its last card.
        while (!(card instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        Driver.scrollToLast((RecyclerView) card);
        shown = texts(home.findViewById(R.id.viewPager)).toString();
        assertTrue(shown, shown.contains("Nike    Shoe 4"));
        // The first request after the tabs show uses the first category's id.
        assertEquals(11L, request("/api/v1/store/recommendProducts", 0).getLongValue("classifyId"));
        // Tapping the second tab sends a second request, index 1, with its id 12.
        tap(home.findViewById(R.id.viewPager), "休闲鞋");
        assertEquals(12L, request("/api/v1/store/recommendProducts", 1).getLongValue("classifyId"));
    }

    @Test public void addingToTheCartRefusesZeroQuantitiesAndShowsTheServersRefusal() throws Exception {
        ProductDetailActivity product = detail();
        Driver.click(product, R.id.join);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        // With every quantity still 0, confirm is refused locally and no cart request is recorded.
        Driver.click(sheet, R.id.confirm);
        assertEquals("商品总数为0", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/v1/cart/addProduct").isEmpty());

        Driver.click(sheet, R.id.plus);
        // This answer uses a different code with a message; the message becomes the toast while
        // the sheet stays open and the screen neither finishes nor starts another.
        backend.answer("/api/v1/cart/addProduct", 10500, "库存不足", null);
        for (int i = 0; i < 4; i++) {
            Driver.settle(); // the confirm button takes one tap a second
        }
        Driver.click(sheet, R.id.confirm);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(!product.isFinishing() && shadowOf(product).getNextStartedActivity() == null);
    }

    @Test public void aProductWithoutSizesOpensNoSheetAndAFavouriteCanBeRemoved() throws Exception {
        // A product with an empty standards list that is already a favourite, so collection starts
        // selected.
        ProductDetailActivity product = detail(42, "{'id':42,'name':'Bag','price':5,'promotionPrice':5,"
                + "'productImages':['c.png'],'attributes':[],'productNum':0,'userFavourite':true,'standards':[]}");
        assertTrue(product.findViewById(R.id.collection).isSelected());
        // With no sizes, join shows a toast and opens no dialog at all.
        Driver.click(product, R.id.join);
        assertEquals("商品信息不全", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
        // An answer code of false undoes the favourite and clears the selected state.
        ok("/api/v1/store/favourite/add", "{'code':false}");
        Driver.click(product, R.id.collection);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!product.findViewById(R.id.collection).isSelected());
    }
}
