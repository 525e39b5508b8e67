/*
 * Robolectric tests for the sales-order and pre-sale-order list and detail screens, reusing
 * CashierJobsTest's helpers for tapping, reading dialogs and reading posted bodies. Each test
 * registers backend answers, opens a list or detail screen, taps rows and buttons, and checks the
 * posted bodies, the next started intents and the toasts. start and stop give each test its own
 * backend and sign-in.
 */
package gaia.home.activity.cashier;

import static gaia.home.activity.cashier.CashierJobsTest.dialogView;
import static gaia.home.activity.cashier.CashierJobsTest.sent;
import static gaia.home.activity.cashier.CashierJobsTest.tap;
import static gaia.home.activity.cashier.CashierJobsTest.tapRow;
import static gaia.home.activity.cashier.CashierJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import backend.StandInBackend;
import gaia.after.AfterSalesApplyReturnActivity;
import gaia.store.Driver;
import gaia.store.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 32 and 33: sales orders and pre-sale orders, from their lists to the order's actions. */
@RunWith(RobolectricTestRunner.class)
public class SaleOrderJobsTest {
    /**
     * One order line; its return button text is what the detail screen shows on btn_next.
     */
    static final String ITEM = "{\"commodityName\":\"衬衫\",\"commodityResp\":{\"id\":5,\"name\":\"衬衫\"},\"price\":99,\"originalPrice\":99,\"quantity\":1,\"returnButtonResp\":{\"button\":\"申请退货\"}}";
    /**
     * Order 70, numbered S70 and waiting for payment, used as the answer for both the list and the
     * detail.
     */
    static final String SALE = "{\"id\":70,\"salesOrderNo\":\"S70\",\"orderAmount\":99,\"actualOrderAmount\":99,\"proNum\":1,"
            + "\"statusButtonResp\":{\"statusText\":\"待收款\"},\"vipResp\":{\"name\":\"王芳\"},\"orderItemResps\":[" + ITEM + "]}";
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(8, null);
    }

    @After public void stop() {
        backend.stop();
    }

    /**
     * A plain intent with no extras.
     */
    static Intent screen(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Takes the intent off Robolectric's queue, so each call reads the next started screen.
     */
    static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Job 32: the 销售单 tabs, an order's detail, collect, start a return, cancel. */
    @Test public void salesOrdersAreListedCollectedReturnedAndCancelled() throws Exception {
        backend.answer("/api/v1/sales/list", 10200, "ok", "{\"sales\":[" + SALE + "]}");
        backend.answer("/api/v1/sales/detail", 10200, "ok", SALE);
        Activity list = Driver.open(CashierSaleOrderActivity.class, screen(CashierSaleOrderActivity.class));
        // The list opens on its first tab, which asks for orderStatus 0.
        assertEquals(0, sent(backend, "/api/v1/sales/list", 0).getIntValue("orderStatus"));

        tapRow(list.getWindow().getDecorView(), "衬衫");
        Activity detail = Driver.follow(list);
        assertEquals(70, sent(backend, "/api/v1/sales/detail", 0).getIntValue("id"));
        assertEquals("取消订单", text(detail, R.id.btn_left));
        Driver.click(detail, R.id.btn_right);
        // For this unpaid order, the right button opens the pay screen with saleOrderSn S70.
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(CashierPayHomeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("S70", pay.getStringExtra("saleOrderSn"));
        assertEquals("申请退货", text(detail, R.id.btn_next));
        // The line's return button starts the after-sales return screen.
        Driver.click(detail, R.id.btn_next);
        assertEquals(AfterSalesApplyReturnActivity.class.getName(), next(detail));

        backend.answer("/api/v1/sales/cancel", 10200, "ok", "{}");
        Driver.click(detail, R.id.btn_left);
        // Cancelling asks for confirmation first, then posts the order id and toasts success.
        Driver.click(dialogView(), R.id.confirm);
        assertEquals(70, sent(backend, "/api/v1/sales/cancel", 0).getIntValue("id"));
        assertTrue(ShadowToast.showedToast("取消成功"));
    }

    /**
     * A pre-sale order whose status is the only varying part. Status 1 gives collect and cancel
     * actions; status 2 gives "交付" on the right button.
     */
    static String presale(int status) {
        return "{\"id\":80,\"presaleOrderSn\":\"P80\",\"status\":" + status + ",\"orderAmount\":99,\"totalNum\":1,"
                + "\"vipResp\":{\"name\":\"王芳\",\"mobile\":\"13900000003\"},\"presaleOrderItemResps\":[{\"commodityName\":\"衬衫\",\"price\":99,\"originalPrice\":99,\"quantity\":1,\"color\":\"白\",\"size\":\"M\"}]}";
    }

    /** Job 33: the 预售单 tabs, an order's detail, call the member, collect the balance, cancel with a remark, deliver. */
    @Test public void preSaleOrdersAreCollectedCancelledAndDelivered() throws Exception {
        backend.answer("/api/v1.8.8/presaleOrder/list", 10200, "ok", "{\"presaleOrderResps\":[" + presale(1) + "]}");
        backend.answer("/api/v2/presaleOrder/detail", 10200, "ok", presale(1));
        Activity list = Driver.open(SaleOrderActivity.class, screen(SaleOrderActivity.class));
        // The pre-sale list asks for status 1 first.
        assertEquals(1, sent(backend, "/api/v1.8.8/presaleOrder/list", 0).getIntValue("status"));
        tapRow(list.getWindow().getDecorView(), "衬衫");
        Activity detail = Driver.follow(list);
        assertEquals(80, sent(backend, "/api/v2/presaleOrder/detail", 0).getIntValue("id"));
        // The right image offers to dial, and the dial intent carries a tel: URI built from the
        // member's mobile.
        Driver.click(detail, R.id.rightImg);
        tap(dialogView(), "去拨号");
        assertEquals("tel:13900000003", shadowOf(detail).getNextStartedActivity().getData().toString());

        Driver.click(detail, R.id.btn_right);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals("P80", pay.getStringExtra("presaleOrderSn"));

        backend.answer("/api/v2/presaleOrder/cancel", 10200, "ok", "{}");
        Driver.click(detail, R.id.btn_left);
        ((TextView) dialogView().findViewById(R.id.content)).setText("顾客改期");
        Driver.click(dialogView(), R.id.confirm);
        assertEquals("顾客改期", sent(backend, "/api/v2/presaleOrder/cancel", 0).getString("shopRemark"));
        assertTrue(ShadowToast.showedToast("取消成功"));

        backend.answer("/api/v2/presaleOrder/detail", 10200, "ok", presale(2));
        backend.answer("/api/v3/presaleOrder/finish", 10200, "ok", "{}");
        // Reloading fetches the detail again, now answered with status 2.
        SaleOrderDetailActivity.reload((SaleOrderDetailActivity) detail);
        Driver.settle();
        assertEquals("交付", text(detail, R.id.btn_right));
        Driver.click(detail, R.id.btn_right);
        Driver.click(dialogView(), R.id.confirm);
        // Delivering posts the pre-sale number and toasts success.
        assertEquals("P80", sent(backend, "/api/v3/presaleOrder/finish", 0).getString("presaleOrderSn"));
        assertTrue(ShadowToast.showedToast("交付成功"));
    }

    /** Cancelling an unpaid pre-sale needs a reason: an empty one is refused and nothing is sent. */
    @Test public void aPreSaleCancelNeedsAReason() throws Exception {
        backend.answer("/api/v2/presaleOrder/detail", 10200, "ok", presale(1));
        Intent intent = screen(SaleOrderDetailActivity.class);
        // The id is passed as a long, the type the detail screen reads here.
        intent.putExtra("id", 80L);
        Activity detail = Driver.open(SaleOrderDetailActivity.class, intent);
        Driver.click(detail, R.id.btn_left);
        // With an empty reason the dialog only toasts, and no cancel request is sent.
        Driver.click(dialogView(), R.id.confirm);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("/api/v2/presaleOrder/cancel").isEmpty());
    }
}
