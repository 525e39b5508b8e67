/*
 * Walks the receiving and transfer screens under Robolectric on a 360 by 1000 dp screen. It covers
 * the incoming and transfer lists, signing, inspection with its freight payment and evaluation,
 * exception reports with photos and their edit and arbitration, shipping, modifying and cancelling
 * a transfer, the tracking view and dialling the sender. detail builds one shipment reply whose
 * status and examineStatus decide which actions the detail screen offers. text, find, tap, first
 * and pickIn locate shown views by text or type and act on them. Tests set replies and open
 * screens through the activities' own start or launch methods. They then check request bodies,
 * toasts and the next activity.
 */
package gaia.logistics;

import static gaia.store.Driver.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.logistics.bean.ExpressDetail;
import gaia.store.Driver;
import gaia.store.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 52 to 57: receiving and transfers, from the home menu's 收货 / 调货 entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class LogisticsJobsTest {
    /**
     * One delivery row with id 31 holding a product priced 12.5 with totalNum 2 and one Red M
     * standard of 2. The list's 合计 ¥25.00 equals 2 × 12.5, and shipping sends [31] as diliveryIds.
     */
    static final String GOODS = "{'id':31,'deliveryNo':'D31','commodityResp':{'name':'Coat','price':12.5,'totalNum':2,"
            + "'standards':[{'colorName':'Red','colorStandards':[{'id':5,'color':'Red','size':'M','num':2,'deliverNum':2}]}]}}";
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        // 7 is the id the shipping request is checked to send as sendStoreId.
        Driver.signIn(7, null);
    }

    @After public void stop() {
        backend.stop();
    }

    /**
     * Builds shipment 9 with the given status and examineStatus. Its logisticsPrice 8.5 appears as
     * ¥8.50 in the inspection dialog, the merchant's mobile becomes the dial number, and the store
     * name Store 7 goes to the recharge screen.
     */
    static String detail(int status, int examineStatus) {
        return "{'id':9,'name':'SF','deliveryExpressNo':'SF123456','weight':'1.5','status':" + status
                + ",'examineStatus':" + examineStatus + ",'type':1,'remind':'r','logisticsPrice':8.5,"
                + "'deliveryMerchantResp':{'id':3,'name':'Supplier','mobile':'13900000001'},"
                + "'exceptions':['少货','破损'],'storeResp':{'id':7,'name':'Store 7','contact':'Li','mobile':'13900000002','detailAddress':'浙江省杭州市西湖区文三路1号'},'deliverys':[" + GOODS + "]}";
    }

    /** The shown view whose text contains {@code text}. */
    public static TextView text(View root, String text) {
        // Collects every shown TextView containing text, fails with a message naming the text when
        // none is found, and returns the first in depth-first order.
        List<TextView> found = new ArrayList<>();
        find(root, text, found);
        assertTrue("no shown text " + text, !found.isEmpty());
        return found.get(0);
    }

    private static void find(View v, String text, List<TextView> out) {
        // Matches by containment, so a longer label holding the text also counts; views that are
        // not shown never match.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            out.add((TextView) v);
        }
        // Children are visited in index order, depth first, so results follow layout order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /**
     * Prefers the last view whose text equals label exactly, falling back to the first containing
     * match. It then climbs parents until one has a click listener, clicks it and lets Driver
     * settle.
     */
    public static void tap(View root, String label) throws InterruptedException {
        List<TextView> found = new ArrayList<>();
        find(root, label, found);
        View v = text(root, label);
        for (TextView t : found) {
            v = t.getText().toString().equals(label) ? t : v;
        }
        // Climbing lets a plain label inside a clickable row or container trigger that container.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Driver.settle();
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Fails at once if no dialog was shown, then taps label inside the latest dialog.
     */
    static void confirmDialog(String label) throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        tap(d.getWindow().getDecorView(), label);
    }

    @Test public void job52_incomingListOpensTheShipment() throws Exception {
        backend.answer("/api/v3/delivery/list/deliveryList", 10200, "ok", "{'deliveryExpressRespes':[" + detail(2, 0) + "]}");
        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(2, 0));
        // launch with true starts the receiving list. The intent it started is read back from the
        // application and opened through Driver, so the screen gets the same extras.
        GoodsHomeActivity.launch(RuntimeEnvironment.getApplication(), true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsHomeActivity home = Driver.open(GoodsHomeActivity.class, intent);
        assertEquals("收货", title(home));
        // The receiving list asks for status 2, and its total line is computed from GOODS.
        assertEquals(2, sent(backend, "/api/v3/delivery/list/deliveryList").getIntValue("status"));
        text(root(home), "共2件商品  合计：¥25.00");
        tap(root(home), "Coat");
        Activity detail = Driver.follow(home);
        assertEquals("收货详情", title(detail));
        text(root(detail), "确认签收");
    }

    /**
     * Depth-first search for the first shown view of the given type. Returns null when there is
     * none, and callers here dereference the result directly.
     */
    static <V extends View> V first(View v, Class<V> type) {
        if (type.isInstance(v) && v.isShown()) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** GoodDetail as the list's item tap opens it. */
    static GoodDetailActivity detailScreen(boolean receipt, int status) throws Exception {
        // Calls GoodDetailActivity.start with 9, 7, the status, the receipt flag and 1, then opens
        // the intent it started.
        GoodDetailActivity.start(RuntimeEnvironment.getApplication(), 9, 7, status, receipt, 1);
        return Driver.open(GoodDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test public void job53_signPassInspectionAndEvaluate() throws Exception {
        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(2, 0));
        backend.answer("/api/v1/delivery/receive", 10200, "ok", "{'code':'success'}");
        // Status 2 in receipt mode offers 确认签收. Signing asks for confirmation in a dialog before
        // the receive request for id 9 goes out.
        GoodDetailActivity screen = detailScreen(true, 2);
        tap(root(screen), "确认签收");
        confirmDialog("签收");
        assertTrue(ShadowToast.showedToast("收货成功"));
        assertEquals(9, sent(backend, "/api/v1/delivery/receive").getIntValue("id"));

        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(4, 0));
        backend.answer("/api/v2/delivery/examinePass", 10200, "ok", null);
        backend.answer("/api/v2/evaluation/preEvaluation", 10200, "ok", "{'commodityEvaluationResps':[{'commodityId':4,"
                + "'deliveryNo':'D31','commodityName':'Coat','score':5,'evaluationGood':['好看','舒适'],'evaluationGeneral':['一般']}]}");
        backend.answer("/api/v2/evaluation/evaluationExpress", 10200, "ok", "{}");
        // Status 4 offers 验货通过. Its dialog states the 8.5 freight as ¥8.50 paid from the wallet,
        // and after the pass request the evaluation screen opens.
        screen = detailScreen(true, 4);
        tap(root(screen), "验货通过");
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "运费(¥8.50)通过钱包支付");
        confirmDialog("验货通过");
        assertEquals(9, sent(backend, "/api/v2/delivery/examinePass").getIntValue("id"));
        Activity evaluation = Driver.follow(screen);
        // A rating of 2 is sent as score 20 in the evaluation request below.
        first(root(evaluation), android.widget.RatingBar.class).setRating(2);
        Driver.settle();
        tap(root(evaluation), "一般");
        first(root(evaluation), android.widget.EditText.class).setText("还行");
        // The submit button sits past the first item, so the list is scrolled to position 1 and
        // settled before the tap.
        evaluation.<android.support.v7.widget.RecyclerView>findViewById(R.id.recyclerView).scrollToPosition(1);
        Driver.settle();
        tap(root(evaluation), "提交评论");
        assertTrue(ShadowToast.showedToast("评价提交成功"));
        JSONObject evaluated = sent(backend, "/api/v2/evaluation/evaluationExpress");
        assertEquals(9, evaluated.getIntValue("expressId"));
        JSONObject item = evaluated.getJSONArray("commodityReqs").getJSONObject(0);
        // The chosen reason tag and typed detail go with the score for the first commodity.
        assertEquals(20, item.getIntValue("score"));
        assertEquals("一般", item.getString("reason"));
        assertEquals("还行", item.getString("detail"));
    }

    static void pickIn(String label) throws InterruptedException {
        // Finds the first shown ListView in the latest dialog and clicks every row whose item
        // equals label. Items are compared with equals, so they must be the label strings
        // themselves.
        android.widget.ListView list = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (label.equals(list.getItemAtPosition(i))) {
                // getChildAt(i) pairs with position i only while the list shows its rows from the
                // top.
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        Driver.settle();
    }

    @Test public void job54_reportAnExceptionWithPhotosEditItAndApplyForArbitration() throws Exception {
        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(4, 0));
        // The upload's pathList gives e1.jpg, the name the exception request sends in pictures.
        backend.answer("/api/v1/files/uploadFile", 10200, "ok", "{'urlPrefix':'http://img/','pathList':['e1.jpg']}");
        backend.answer("/api/v2/delivery/applyExamine", 10200, "ok", "{}");
        gaia.gallery.GalleryJobsTest.images(1);
        GoodDetailActivity screen = detailScreen(true, 4);
        tap(root(screen), "申请验货异常");
        // A confirm dialog comes before the report screen, which shows the shipment's tracking
        // number.
        confirmDialog("申请验货异常");
        Activity report = Driver.follow(screen);
        text(root(report), "物流单号 : SF123456");
        Driver.click(report, R.id.category);
        // The category picker offers the detail reply's exceptions, 少货 and 破损.
        pickIn("破损");
        ((TextView) report.findViewById(R.id.detail)).setText("外箱压坏");
        gaia.gallery.GalleryJobsTest.tapAddPicture(report);
        gaia.gallery.GalleryJobsTest.pick(report, 0);
        Driver.settle();
        tap(root(report), "提交");
        JSONObject applied = sent(backend, "/api/v2/delivery/applyExamine");
        assertEquals(9, applied.getIntValue("id"));
        assertEquals("破损", applied.getString("reason"));
        assertEquals("外箱压坏", applied.getString("detail"));
        assertEquals("e1.jpg", applied.getJSONArray("pictures").getString(0));
        Activity success = Driver.follow(report);
        text(root(success), "异常申请已发送");

        // viewExamine returns report 44. That id, not shipment 9, is what the update and
        // arbitration requests send.
        backend.answer("/api/v2/delivery/viewExamine", 10200, "ok", "{'id':44,'logisticsNo':'SF123456','detail':'外箱压坏',"
                + "'exceptionResps':[{'reason':'少货','has':false},{'reason':'破损','has':true}],'urlPrefix':'http://img/','pictures':['e1.jpg']}");
        backend.answer("/api/v2/delivery/updateExamine", 10200, "ok", "{}");
        backend.answer("/api/v2/delivery/applyArbitrate", 10200, "ok", "{}");
        tap(root(success), "查看异常描述");
        Activity view = Driver.follow(success);
        assertEquals(9, sent(backend, "/api/v2/delivery/viewExamine").getIntValue("id"));
        tap(root(view), "修改异常");
        Activity edit = Driver.follow(view);
        Driver.click(edit, R.id.category);
        pickIn("少货");
        tap(root(edit), "提交");
        JSONObject updated = sent(backend, "/api/v2/delivery/updateExamine");
        assertEquals(44, updated.getIntValue("id"));
        assertEquals("少货", updated.getString("reason"));

        // The view screen stays beneath the edit screen, so arbitration is tapped there; its input
        // dialog's text is sent as remark.
        tap(root(view), "申请仲裁");
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.content)).setText("对方拒不处理");
        input.findViewById(R.id.confirm).performClick();
        Driver.settle();
        JSONObject arbitrate = sent(backend, "/api/v2/delivery/applyArbitrate");
        assertEquals(44, arbitrate.getIntValue("id"));
        assertEquals("对方拒不处理", arbitrate.getString("remark"));
        assertTrue(ShadowToast.showedToast("仲裁提交成功"));
    }

    @Test public void job55_shipATransfer() throws Exception {
        // Status 1 in send mode offers 去发货. The two companies are spliced into the reply just
        // before 'deliverys' so the shipping screen can list them.
        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(1, 0).replace("'deliverys'",
                "'logisticsCompanyResps':[{'shipperCode':'SF','shipperName':'顺丰'},{'shipperCode':'YTO','shipperName':'圆通'}],'deliverys'"));
        backend.answer("/api/v2/delivery/sureSendout", 10200, "ok", "{}");
        GoodDetailActivity screen = detailScreen(false, 1);
        assertEquals("发货详情", title(screen));
        tap(root(screen), "去发货");
        Activity ship = Driver.follow(screen);
        Driver.click(ship, R.id.shipper);
        // Choosing 圆通 sends its shipperCode, YTO.
        pickIn("圆通");
        ((TextView) ship.findViewById(R.id.expressNo)).setText("YT123456");
        ((TextView) ship.findViewById(R.id.weight)).setText("2.5");
        // The freight field stays hidden until the advance switch is turned on.
        assertTrue(!ship.findViewById(R.id.logisticsPrice).isShown());
        Driver.click(ship, R.id.switch_advance);
        ((TextView) ship.findViewById(R.id.logisticsPrice)).setText("18");
        tap(root(ship), "确认发货");
        assertTrue(ShadowToast.showedToast("发货成功"));
        JSONObject shipped = sent(backend, "/api/v2/delivery/sureSendout");
        assertEquals("[31]", shipped.getJSONArray("diliveryIds").toJSONString());
        assertEquals("YTO", shipped.getString("shipperCode"));
        assertEquals("YT123456", shipped.getString("deliveryExpressNo"));
        assertEquals("2.5", shipped.getString("weight"));
        // Weight and freight are sent as the strings typed.
        assertEquals("18", shipped.getString("logisticsPrice"));
        assertEquals(7, shipped.getIntValue("sendStoreId"));
    }

    @Test public void shippingRefusesAMissingCompanyOrAShortTrackingNumber() throws Exception {
        java.util.ArrayList<ExpressDetail.LogisticsCompany> companies = new java.util.ArrayList<>();
        ExpressDetail.LogisticsCompany company = new ExpressDetail.LogisticsCompany();
        company.shipperCode = "SF";
        company.shipperName = "顺丰";
        companies.add(company);
        // Opens the shipping screen directly with one company and delivery 31, without the detail
        // screen.
        ConfirmDeliverActivity.start(RuntimeEnvironment.getApplication(), 7, java.util.Collections.singletonList(31L), companies, 1);
        Activity ship = Driver.open(ConfirmDeliverActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((TextView) ship.findViewById(R.id.expressNo)).setText("SF123456");
        tap(root(ship), "确认发货");
        // With no company chosen, the submit is refused before any request.
        assertTrue(ShadowToast.showedToast("请选择一个物流公司"));
        Driver.click(ship, R.id.shipper);
        pickIn("顺丰");
        ((TextView) ship.findViewById(R.id.expressNo)).setText("SF123");
        tap(root(ship), "确认发货");
        // SF123 has five characters, below the six required, so it is refused too; the check below
        // confirms neither attempt sent a request.
        assertTrue(ShadowToast.showedToast("请填写正确的物流编号,长度必须大于等于6"));
        assertTrue(backend.received("/api/v2/delivery/sureSendout").isEmpty());
    }

    @Test public void job56_modifyATransferThenCancelAShipment() throws Exception {
        // Status 4 with examineStatus 1 in send mode offers 修改调货单.
        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(4, 1));
        backend.answer("/api/v2/delivery/preUpdate", 10200, "ok", detail(4, 1));
        backend.answer("/api/v2/delivery/update", 10200, "ok", "{}");
        GoodDetailActivity screen = detailScreen(false, 4);
        Driver.sized(text(root(screen), "修改调货单"));
        tap(root(screen), "修改调货单");
        Activity modify = Driver.follow(screen);
        assertEquals(9, sent(backend, "/api/v2/delivery/preUpdate").getIntValue("id"));
        // The modify screen shows the freight 8.5 from the preUpdate reply.
        assertEquals("8.5", ((TextView) modify.findViewById(R.id.tv_logistics_price)).getText().toString());
        Driver.sized(modify, R.id.reduce);
        Driver.sized(modify, R.id.plus);
        // plus raises the delivered count from the reply's 2 to 3. The update keeps 2 as
        // originalNum beside deliverNum 3.
        Driver.click(modify, R.id.plus);
        assertEquals("3", ((TextView) modify.findViewById(R.id.num)).getText().toString());
        // Tapping the freight opens an input dialog; the 12 entered there is sent as
        // logisticsPrice.
        Driver.click(modify, R.id.tv_logistics_price);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.content)).setText("12");
        input.findViewById(R.id.confirm).performClick();
        Driver.click(modify, R.id.btn_confirm);
        confirmDialog("确定");
        assertTrue(ShadowToast.showedToast("修改调货单成功"));
        JSONObject updated = sent(backend, "/api/v2/delivery/update");
        assertEquals(9, updated.getIntValue("id"));
        assertEquals(12, updated.getIntValue("logisticsPrice"));
        assertEquals(3, updated.getJSONArray("examineStandardReqs").getJSONObject(0).getIntValue("deliverNum"));
        assertEquals(2, updated.getJSONArray("examineStandardReqs").getJSONObject(0).getIntValue("originalNum"));

        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(2, 0));
        backend.answer("/api/v1/delivery/cancel", 10200, "ok", "{'code':'success'}");
        // Status 2 in send mode offers 退货入库. After confirmation it cancels shipment 9 and closes
        // the screen.
        screen = detailScreen(false, 2);
        tap(root(screen), "退货入库");
        confirmDialog("确认退货入库");
        assertEquals(9, sent(backend, "/api/v1/delivery/cancel").getIntValue("id"));
        assertTrue(screen.isFinishing());
    }

    @Test public void job57_viewTheTrackAndCallTheSender() throws Exception {
        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(2, 0));
        backend.answer("/api/v2/delivery/viewLogistics", 10200, "ok", "{'logisticsCompany':'顺丰','logisticsNo':'SF123456','status':'运输中',"
                + "'deliveryResps':[{'deliveryNo':'D31','articleNumber':'A-1'}],'logisticsLocuses':[{'acceptStation':'杭州已揽收','acceptTime':'2019-01-02 10:00'}]}");
        GoodDetailActivity screen = detailScreen(true, 2);
        View row = screen.findViewById(R.id.tv_logistics_info);
        // The logistics info label has no listener of its own, so the walk climbs to its clickable
        // ancestor, as tap does.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity track = Driver.follow(screen);
        assertEquals(9, sent(backend, "/api/v2/delivery/viewLogistics").getIntValue("id"));
        // The track header joins company and number as 顺丰【SF123456】, and each delivery line shows
        // deliveryNo and articleNumber.
        text(root(track), "顺丰【SF123456】");
        text(root(track), "发货单号 : D31    发货号 : A-1");
        text(root(track), "杭州已揽收");

        TextView sender = text(root(screen), "Supplier");
        android.text.Spanned spanned = (android.text.Spanned) sender.getText();
        // The sender's name holds a ClickableSpan, whose onClick is invoked directly. Confirming
        // 去拨号 then starts ACTION_DIAL with the merchant's mobile as a tel: URI.
        spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)[0].onClick(sender);
        Driver.settle();
        confirmDialog("去拨号");
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    @Test public void signingAndInspectionShowTheServersRefusal() throws Exception {
        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(2, 0));
        // A receive reply with code fail toasts its message instead of the success text.
        backend.answer("/api/v1/delivery/receive", 10200, "ok", "{'code':'fail','message':'该单已签收'}");
        GoodDetailActivity screen = detailScreen(true, 2);
        tap(root(screen), "确认签收");
        confirmDialog("签收");
        assertTrue(ShadowToast.showedToast("该单已签收"));

        backend.answer("/api/v2/delivery/detailExpress", 10200, "ok", detail(4, 0));
        // examinePass with flag false shows its message in a dialog. Its 去充值 opens
        // WalletRechargeActivity with the store's name, Store 7, as userName.
        backend.answer("/api/v2/delivery/examinePass", 10200, "ok", "{'flag':false,'message':'钱包余额不足，请充值'}");
        screen = detailScreen(true, 4);
        tap(root(screen), "验货通过");
        confirmDialog("验货通过");
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "钱包余额不足，请充值");
        confirmDialog("去充值");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("gaia.wallet.WalletRechargeActivity", next.getComponent().getClassName());
        assertEquals("Store 7", next.getStringExtra("userName"));
    }

    @Test public void aListServerErrorIsShown() throws Exception {
        backend.answer("/api/v3/delivery/list/swapList", 10500, "服务繁忙", null);
        // launch with false opens the 调货 list, which asks swapList for status 1 and toasts the
        // server's failure message.
        GoodsHomeActivity.launch(RuntimeEnvironment.getApplication(), false);
        GoodsHomeActivity home = Driver.open(GoodsHomeActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("调货", title(home));
        assertEquals(1, sent(backend, "/api/v3/delivery/list/swapList").getIntValue("status"));
        assertTrue(ShadowToast.showedToast("服务繁忙"));
    }
}
