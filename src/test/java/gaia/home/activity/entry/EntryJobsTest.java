/*
 * Drives the store onboarding screens against a local HTTP backend that each test primes with
 * canned answers and then inspects. Covered are the store centre list and switching, the agreement
 * screen, the three entry steps, the map address picker and the forms' input checks. The static
 * helpers find shown views by their text or hint, tap the nearest clickable parent, and fill
 * labelled form rows. They also hand a generated photo to the picker callback and read the data
 * object of the first request sent to a path. Setup saves an account whose mobile and store id
 * later requests are expected to reuse. Teardown clears the location and geocoder settings the map
 * tests install.
 */
package gaia.home.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import gaia.gallery.ImagePicker;
import gaia.gallery.activity.GalleryActivity;
import gaia.home.activity.home.HomeActivity;
import gaia.home.activity.login.LaunchTest;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.StoreCategory;
import gaia.home.response.StoreInfoRes;
import gaia.store.Driver;
import gaia.store.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 36-40 (store centre, review status, onboarding steps 1-3) and 26 (the map pick). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class EntryJobsTest {
    /**
     * One saved category (id 11, with a parent name) that step three is expected to show as
     * "parent/name". CategoryInfoActivity receives it parsed as a StoreCategory.
     */
    static final String DRESS = "{\"categoryId\":11,\"name\":\"连衣裙\",\"parentClassifyName\":\"女装\",\"has\":true}";
    private StandInBackend backend;

    /**
     * Step two is expected to send this saved account's mobile, so the value here has to match its
     * assertion.
     */
    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(5, null);
        AccountInfo account = new AccountInfo();
        account.mobile = "13912345678";
        account.storeId = 5;
        account.save();
    }

    /**
     * The location and geocoder answers live in JVM-wide system properties and static sources, so
     * they are reset here to keep one test's faked places out of the next.
     */
    @After public void stop() {
        backend.stop();
        System.clearProperty(LocationClient.PROPERTY);
        System.clearProperty(GeoCoder.PROPERTY);
        GeoCoder.setSource(null);
        SuggestionSearch.setSource(null);
    }

    /**
     * Depth-first search in layout order that returns the first match. A view that is not shown is
     * never returned, but its children are still searched.
     */
    public static View find(View root, Predicate<View> which) {
        if (root.isShown() && which.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view whose text starts with {@code text}. */
    public static View text(Object screen, String text) {
        // Accepts either an activity, whose window decor view is searched, or a view used directly
        // as the root. The match is by prefix, so a row reading "name  status" is found by its
        // name alone.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(text));
    }

    /**
     * Finds an edit text by its exact hint. String.valueOf turns a missing hint into "null", so a
     * view without a hint never matches a real hint.
     */
    static EditText hinted(Activity screen, String hint) {
        return (EditText) find(screen.getWindow().getDecorView(), v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }

    /** Taps the view showing {@code text} (or its nearest clickable parent). */
    public static void tap(Object screen, String text) throws InterruptedException {
        View v = text(screen, text);
        assertNotNull("no view shows " + text, v);
        // Text views in rows are often not clickable themselves, so the tap climbs to the first
        // clickable ancestor. If none exists it stops at the top view whose parent is not a View
        // and clicks that.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Driver.settle();
    }

    /**
     * The decor view of the newest dialog, so later dialogs shadow earlier ones.
     */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The data of the first request the server got on {@code path}. */
    public static JSONObject sent(StandInBackend backend, String path) {
        // Parses the body of the first recorded request on the path and returns its data object. A
        // path never called makes get(0) throw, which fails the test.
        return JSONObject.parseObject(backend.received(path).get(0).body).getJSONObject("data");
    }

    JSONObject sent(String path) {
        return sent(backend, path);
    }

    /** Taps the value of the form row labelled {@code label}. */
    static void row(Activity screen, String label) throws InterruptedException {
        // Form rows pair a label with a sibling value view, so the click goes to R.id.value inside
        // the label's parent.
        Driver.click((View) text(screen, label).getParent(), R.id.value);
    }

    /**
     * Typing into a row likewise goes to the R.id.data edit text that shares the label's parent.
     */
    static void type(Activity screen, String label, String value) {
        ((EditText) ((View) text(screen, label).getParent()).findViewById(R.id.data)).setText(value);
    }

    /** Taps the "+" of a picture slot (the gallery opens) and hands back a picked photo as the gallery does. */
    static String addPhoto(Activity screen, String title) throws Exception {
        View item = text(screen, title);
        // Climbs from the title text to the item directly under the picture RecyclerView. The add
        // button is expected to be the very next item.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        RecyclerView list = (RecyclerView) item.getParent();
        // Clicking the following item's image must start the gallery screen, which the assertion
        // checks by class name before any photo is supplied.
        Driver.click(list.getChildAt(list.indexOfChild(item) + 1), R.id.img);
        assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A real 8 by 8 JPEG is written to a temp file so the upload has a readable file, and its
        // path lets callers check that the upload body names it.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The gallery's result is simulated by invoking the picker callback with a one-item list
        // of the photo path.
        ImagePicker.getPicker2().getCallback().invoke(Collections.singletonList(photo.getPath()));
        Driver.settle();
        return photo.getPath();
    }

    static Intent fromStepOne(long storeId) {
        // Builds the extras step one is expected to pass on: the store id plus create and examine
        // both set.
        return new Intent().putExtra("storeId", storeId).putExtra("create", true).putExtra("examine", true);
    }

    @Test public void storeCentreListsStoresAndSwitchesToAnOpenOne() throws Exception {
        backend.answer("/api/v2/store/queryStore", 10200, "ok",
                "{\"stores\":[{\"id\":8,\"name\":\"东店\",\"status\":3},{\"id\":9,\"name\":\"西店\",\"status\":7}]}");
        backend.answer("/api/v2/store/sureSwitch", 10200, "ok", "{\"signResp\":{\"key\":9,\"name\":\"西店\",\"status\":7}}");
        StoreCenterActivity centre = Driver.open(StoreCenterActivity.class, new Intent());
        // A store with status 3 is expected to show its name followed by two spaces and the
        // under-review label.
        assertNotNull(text(centre, "东店  审核中"));
        Driver.sized(text(centre, "创建店铺"));
        Driver.sized(text(centre, "西店"));
        tap(centre, "西店");
        // Tapping the status 7 store switches to it with storeId 9, and the switch answer's
        // signResp becomes the current store, named as in that answer.
        assertEquals(9, sent("/api/v2/store/sureSwitch").getLongValue("storeId"));
        assertTrue(Driver.follow(centre) instanceof HomeActivity);
        assertEquals("西店", StoreInfoRes.store().name);
    }

    @Test public void reviewStatusShowsTheAgreementAndSigningOpensTheStore() throws Exception {
        // A status 6 store carrying an h5Url opens the agreement screen instead of switching
        // straight away.
        backend.answer("/api/v2/store/queryStore", 10200, "ok", "{\"stores\":[{\"id\":8,\"name\":\"东店\",\"status\":6,\"h5Url\":\"/agree\"}]}");
        backend.answer("/api/v2/store/sureSwitch", 10200, "ok", "{}");
        backend.answer("/api/v2/store/sign", 10200, "ok", "{}");
        backend.answer("/api/v2/store/queryStoreAndSureSwitch", 10200, "ok",
                "{\"switchResp\":{\"signResp\":{\"key\":8,\"name\":\"东店\",\"status\":7}}}");
        StoreCenterActivity centre = Driver.open(StoreCenterActivity.class, new Intent());
        tap(centre, "东店");
        Activity apply = Driver.follow(centre);
        assertEquals("东店", ((TextView) apply.findViewById(R.id.store_name)).getText().toString());
        Driver.sized(text(apply, "同意协议并入驻"));
        tap(apply, "同意协议并入驻");
        // Signing sends the store id. The following combined query-and-switch answer sets the
        // current store to status 7 before home opens.
        assertEquals(8, sent("/api/v2/store/sign").getLongValue("storeId"));
        assertTrue(Driver.follow(apply) instanceof HomeActivity);
        assertEquals(7, StoreInfoRes.store().status);
    }

    @Test public void stepOneCreatesAStoreWithRegionMapPlacePhotoAndFacts() throws Exception {
        // The region tree comes back as a JSON string nested inside the result field, three levels
        // deep with one entry per level.
        backend.answer("/api/info/org", 10200, "ok", "{\"result\":\"[{\\\"id\\\":51,\\\"name\\\":\\\"四川省\\\",\\\"children\\\":"
                + "[{\\\"id\\\":5101,\\\"name\\\":\\\"成都市\\\",\\\"children\\\":[{\\\"id\\\":510107,\\\"name\\\":\\\"武侯区\\\"}]}]}]\"}");
        backend.answer("/api/v1/files/uploadFile", 10200, "ok", "{\"pathList\":[\"/s/door.jpg\"],\"urlPrefix\":\"https://img.example\"}");
        backend.answer("/api/v2/store/enteringStepOne", 10200, "ok", "{\"storeId\":31}");
        backend.answer("/api/v2/store/queryStore", 10200, "ok", "{\"stores\":[]}");
        StoreCenterActivity centre = Driver.open(StoreCenterActivity.class, new Intent());
        tap(centre, "创建店铺");
        StepOneActivity stepOne = (StepOneActivity) Driver.follow(centre);
        type(stepOne, "店铺名称", "南店");
        row(stepOne, "所在区域");
        // Confirming the region dialog without changing it picks the only province, city and
        // district, so step one is expected to send regionId 510107 with the district's name.
        Driver.click(dialog(), R.id.btn_confirm);
        // the address: the map opens, "locate me" finds the place, save hands it back
        System.setProperty(LocationClient.PROPERTY, "30.64,104.04,成都市,人民南路");
        System.setProperty(GeoCoder.PROPERTY, "四川省|成都市|武侯区|人民南路|4号|天府广场南");
        row(stepOne, "详细地址");
        Activity map = Driver.follow(stepOne);
        LaunchTest.grantAsked(map);
        Driver.settle();
        tap(map, "保存");
        row(stepOne, "开店年限");
        View age = text(dialog(), "3到5年");
        ((ListView) age.getParent()).performItemClick(age, 3, 0);
        String photo = addPhoto(stepOne, "门头照片");
        assertTrue(backend.received("/api/v1/files/uploadFile").get(0).body.contains(photo));

        tap(stepOne, "下一步");
        JSONObject sent = sent("/api/v2/store/enteringStepOne");
        assertEquals("南店", sent.getString("name"));
        assertEquals(510107, sent.getLongValue("regionId"));
        assertEquals("武侯区", sent.getString("regionName"));
        // The detail address joins the geocoder parts in order and puts the nearby place in
        // brackets, giving province, city, district, street and number followed by the place in
        // parentheses.
        assertEquals("四川省成都市武侯区人民南路4号(天府广场南)", sent.getString("detailAddress"));
        assertEquals(4, sent.getIntValue("ageLimit"));
        // The upload answer's pathList entry is stored without its urlPrefix, so pictures.door
        // holds "/s/door.jpg".
        assertEquals("/s/door.jpg", sent.getJSONObject("pictures").getJSONArray("door").getString(0));
        // The storeId 31 from the step one answer has to reach the next screen's intent.
        assertEquals(31L, Driver.follow(stepOne).getIntent().getLongExtra("storeId", 0));
    }

    @Test public void mapPickSearchesTapsASuggestionAndDragsThePin() throws Exception {
        // The geocoder answer depends on latitude: above 30.68 the street is one road and
        // otherwise another. The empty district drops out of the formatted address.
        GeoCoder.setSource(at -> {
            ReverseGeoCodeResult.AddressComponent a = new ReverseGeoCodeResult.AddressComponent();
            a.province = "四川省";
            a.city = "成都市";
            a.district = "";
            a.street = at.latitude > 30.68 ? "建设路" : "春熙路";
            a.streetNumber = "1号";
            return new ReverseGeoCodeResult(at, a.street, a, "近旁");
        });
        SuggestionSearch.setSource((city, keyword) -> {
            SuggestionResult.SuggestionInfo hit = new SuggestionResult.SuggestionInfo();
            hit.key = keyword + "步行街";
            hit.pt = new LatLng(30.65, 104.08);
            return Collections.singletonList(hit);
        });
        // a store under review reopens step one (LoadStoreCallback, status 1) with its saved address
        backend.answer("/api/v2/store/enteringStep", 10200, "ok", "{\"storeStepOneResp\":{\"name\":\"南店\",\"detailAddress\":\"旧址\"}}");
        // Opening step one with an existing store id and examine set loads the saved step with
        // step 1 and fills the address row with the old address, which the next tap looks for.
        StepOneActivity stepOne = Driver.open(StepOneActivity.class, new Intent().putExtra("storeId", 31L).putExtra("examine", true));
        assertEquals(1, sent("/api/v2/store/enteringStep").getIntValue("step"));
        row(stepOne, "旧址");
        Activity map = Driver.follow(stepOne);
        LaunchTest.grantAsked(map);
        Driver.settle();
        EditText search = map.findViewById(R.id.search);
        search.setText("春熙路");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Driver.settle();
        tap(map, "春熙路步行街");
        // The suggestion sits at latitude 30.65, below the 30.68 threshold, so tapping it puts the
        // formatted address with the lower-latitude street into the search box. The empty district
        // leaves nothing between city and street.
        assertEquals("四川省成都市春熙路1号(近旁)", search.getText().toString());
        // the user drags the map under the pin; the centre is looked up when the move ends
        ((MapView) map.findViewById(R.id.mapView)).getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(30.70, 104.10), 18f));
        Driver.settle();
        tap(map, "保存");
        // Moving the map to latitude 30.70 crosses the threshold, so the saved address uses the
        // other street and step one keeps latitude 30.70.
        assertNotNull(text(stepOne, "四川省成都市建设路1号(近旁)"));
        assertEquals(30.70, stepOne.stepOne.lat.doubleValue(), 1e-9);
    }

    @Test public void stepTwoSendsCertificationWithIdPhotosAndGoesOnToStepThree() throws Exception {
        backend.answer("/api/v1/files/uploadFile", 10200, "ok", "{\"pathList\":[\"/s/id.jpg\"],\"urlPrefix\":\"https://img.example\"}");
        backend.answer("/api/v2/store/enteringStepTwo", 10200, "ok", "{\"storeId\":31}");
        StepTwoActivity stepTwo = Driver.open(StepTwoActivity.class, fromStepOne(31));
        type(stepTwo, "实际经营者姓名", "王五");
        type(stepTwo, "身份证", "11010519491231002X");
        addPhoto(stepTwo, "身份证正面照");
        addPhoto(stepTwo, "身份证反面照");
        type(stepTwo, "营业执照号", "91510100MA61");
        tap(stepTwo, "下一步");
        JSONObject sent = sent("/api/v2/store/enteringStepTwo");
        assertEquals(31, sent.getLongValue("storeId"));
        assertEquals("王五", sent.getString("contact"));
        // The mobile is not typed on this screen; it is expected to come from the account saved in
        // setup.
        assertEquals("13912345678", sent.getString("mobile"));
        assertEquals("11010519491231002X", sent.getString("cardNo"));
        assertEquals("91510100MA61", sent.getString("licenseNo"));
        // Both identity photos get the same upload answer, so the reverse side's picture list also
        // holds "/s/id.jpg".
        assertEquals("/s/id.jpg", sent.getJSONObject("pictures").getJSONArray("reverseCard").getString(0));
        assertTrue(Driver.follow(stepTwo) instanceof StepThreeActivity);
    }

    @Test public void stepThreeAddsACategoryWithPriceAndAttributeThenSubmits() throws Exception {
        backend.answer("/api/v2/store/enteringStep", 10200, "ok", "{\"storeClassifyPriceResps\":[]}");
        backend.answer("/api/v2/store/enteringQueryClassifys", 10200, "ok",
                "{\"categoryResps\":[{\"categoryId\":1,\"name\":\"女装\",\"children\":[{\"categoryId\":11,\"name\":\"连衣裙\"}]}]}");
        backend.answer("/api/v2/store/enteringQueryAttributes", 10200, "ok",
                "{\"attributeResps\":[{\"id\":3,\"name\":\"风格\",\"values\":[{\"value\":\"通勤\"},{\"value\":\"休闲\"}]}]}");
        backend.answer("/api/v2/store/enteringSaveClassifyPrice", 10200, "ok", "{\"classifys\":[]}");
        backend.answer("/api/v2/store/enteringSubmit", 10200, "ok", "{}");
        StepThreeActivity stepThree = Driver.open(StepThreeActivity.class, fromStepOne(31));
        tap(stepThree, "添加需求");
        Activity categories = Driver.follow(stepThree);
        // The category screen queries categories for the store id received from step one.
        assertEquals(31, sent("/api/v2/store/enteringQueryClassifys").getLongValue("storeId"));
        tap(categories, "女装");
        tap(categories, "连衣裙");
        Activity info = Driver.follow(categories);
        hinted(info, "最低价格").setText("100");
        hinted(info, "最高价格").setText("300");
        tap(info, "休闲");
        tap(info, "确认添加");
        JSONObject saved = sent("/api/v2/store/enteringSaveClassifyPrice");
        assertEquals(11, saved.getLongValue("categoryId"));
        assertEquals(100, saved.getIntValue("lowPrice"));
        assertEquals(300, saved.getIntValue("highPrice"));
        assertEquals("休闲", saved.getJSONArray("attributes").getJSONObject(0).getJSONArray("hasValues").getString(0));
        // Confirming the new category is expected to close both the attribute screen and the
        // category picker, returning to step three.
        assertTrue(info.isFinishing() && categories.isFinishing());
        assertNotNull(text(stepThree, "女装/连衣裙"));
        // The saved row shows the parent and child names joined by a slash, and the price range as
        // low, spaced dash, high.
        assertNotNull(text(stepThree, "100 - 300"));

        tap(stepThree, "提交审核");
        assertEquals(31, sent("/api/v2/store/enteringSubmit").getLongValue("storeId"));
        assertTrue(Driver.follow(stepThree) instanceof StoreCenterActivity);
    }

    @Test public void stepThreeDeletesACategoryOnlyWhenConfirmed() throws Exception {
        backend.answer("/api/v2/store/enteringStep", 10200, "ok", "{\"storeClassifyPriceResps\":[" + DRESS + "]}");
        backend.answer("/api/v2/store/enteringViewClassifyPrice", 10200, "ok", "{\"attributeResps\":[]}");
        backend.answer("/api/v2/store/enteringDeleteClassifyPrice", 10200, "ok", "{\"classifys\":[]}");
        StepThreeActivity stepThree = Driver.open(StepThreeActivity.class, fromStepOne(31));
        tap(stepThree, "女装/连衣裙");
        Activity info = Driver.follow(stepThree);
        // Opening a saved category sends its categoryId 11 as id to the view request.
        assertEquals(11, sent("/api/v2/store/enteringViewClassifyPrice").getLongValue("id"));
        assertTrue("opening it deletes nothing", backend.received("/api/v2/store/enteringDeleteClassifyPrice").isEmpty());
        tap(info, "删除");
        tap(dialog(), "确认");
        // Only confirming in the dialog sends the delete, with the same id. The screen then closes
        // and the row leaves step three.
        assertEquals(11, sent("/api/v2/store/enteringDeleteClassifyPrice").getLongValue("id"));
        assertTrue(info.isFinishing());
        assertNull(text(stepThree, "女装/连衣裙"));
    }

    @Test public void formsRefuseMissingOrMalformedInputWithTheirPrompt() throws Exception {
        // A store id of -1 makes step one start without a saved store, so it has no region and no
        // load request needs answering.
        StepOneActivity stepOne = Driver.open(StepOneActivity.class, new Intent().putExtra("storeId", -1L).putExtra("examine", true));
        type(stepOne, "店铺名称", "南店");
        tap(stepOne, "下一步");
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());

        StepTwoActivity stepTwo = Driver.open(StepTwoActivity.class, fromStepOne(31));
        type(stepTwo, "实际经营者姓名", "王五");
        // This id number is refused on the client with the format prompt, unlike the one step two
        // accepts, so no step two request is sent.
        type(stepTwo, "身份证", "110105194912310021");
        tap(stepTwo, "下一步");
        assertEquals("实际经营者身份证号格式错误", ShadowToast.getTextOfLatestToast());

        backend.answer("/api/v2/store/enteringStep", 10200, "ok", "{\"storeClassifyPriceResps\":[]}");
        // With no saved categories answered, submitting is refused with the add-a-category prompt.
        tap(Driver.open(StepThreeActivity.class, fromStepOne(31)), "提交审核");
        assertEquals("请点击添加需求,设置需求", ShadowToast.getTextOfLatestToast());

        backend.answer("/api/v2/store/enteringViewClassifyPrice", 10200, "ok", "{}");
        Intent intent = new Intent().putExtra("data", JSONObject.parseObject(DRESS, StoreCategory.class)).putExtra("storeId", 31L);
        CategoryInfoActivity info = Driver.open(CategoryInfoActivity.class, intent);
        // A minimum of 10000 with the maximum left empty is refused with the max-greater-than-min
        // prompt.
        hinted(info, "最低价格").setText("10000");
        tap(info, "编辑保存");
        assertEquals("最高价格必须大于最低价格", ShadowToast.getTextOfLatestToast());
        // Each refused form above must have stopped before reaching its backend path.
        for (String path : new String[]{"enteringStepOne", "enteringStepTwo", "enteringSubmit", "enteringSaveClassifyPrice"}) {
            assertTrue(path, backend.received("/api/v2/store/" + path).isEmpty());
        }

        // A lone dot is not taken as a price, so saving asks for a minimum price. The throttle
        // helper is called before each repeated tap of the save button.
        hinted(info, "最低价格").setText(".");
        gaia.wallet.WalletJobsTest.letThrottlePass();
        tap(info, "编辑保存");
        assertEquals("请输入最低价格", ShadowToast.getTextOfLatestToast());
        hinted(info, "最低价格").setText("100");
        hinted(info, "最高价格").setText("300");
        gaia.wallet.WalletJobsTest.letThrottlePass();
        tap(info, "编辑保存");
        assertEquals(100, sent("/api/v2/store/enteringSaveClassifyPrice").getIntValue("lowPrice"));
    }

    @Test public void aFailedSwitchOffersToReload() throws Exception {
        backend.answer("/api/v2/store/queryStore", 10200, "ok", "{\"stores\":[{\"id\":9,\"name\":\"西店\",\"status\":7}]}");
        // The switch fails with code 10500 and a message, which leads to a failure dialog with a
        // reload button.
        backend.answer("/api/v2/store/sureSwitch", 10500, "店铺已关闭", null);
        StoreCenterActivity centre = Driver.open(StoreCenterActivity.class, new Intent());
        tap(centre, "西店");
        assertNotNull(text(dialog(), "加载店铺信息失败"));
        tap(dialog(), "重新加载");
        // Reloading repeats the switch request once, so the path has received two requests.
        assertEquals(2, backend.received("/api/v2/store/sureSwitch").size());
    }
}
