/*
 * Asks the backend whether an order's payment has gone through, and retries until it has or the
 * attempt limit is reached. The URL switches to the presale endpoint when the activity holds a
 * presale order number. Every response, good or failed, raises the activity's payStatus counter. A
 * result that is not final schedules PayQueryRetryOne or PayQueryRetryTwo, which call
 * queryWithDialog with the same loading dialog. That dialog is dismissed only when the loop ends.
 */
package gaia.home.activity.cashier;

import android.os.Handler;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.request.PayReq;
import gaia.store.ToastUtils;
import gaia.store.http.NetworkLoadingDialog;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class CashierPayQueryRequest implements RequestCallback {
    final CashierPayHomeActivity activity;
    final NetworkLoadingDialog dialog;

    CashierPayQueryRequest(CashierPayHomeActivity activity, NetworkLoadingDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public String getUrl() {
        CharSequence sequence = (CharSequence) this.activity.getPresaleOrderSn();
        return (sequence == null || sequence.length() == 0) ? "https://pos-backend.example/api/v1/payment/salesOrderQuery" : "https://pos-backend.example/api/v2/presaleOrder/presalesOrderQuery";
    }

    @Override
    public Object getBody() {
        PayReq req = new PayReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        // The order id is sent both as orderId and as id, and paySource is fixed at 7.
        req.orderId = activity.getOrderId();
        req.id = activity.getOrderId();
        req.paySource = 7;
        return req;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    // polls the payment status every 3 s and gives up after five attempts
    @Override
    public void onSuccess(Object o) {
        JSONObject res = (JSONObject) o;
        CashierPayHomeActivity current = activity;
        // payStatus serves as an attempt counter that onError shares, so unpaid and failed
        // responses count toward the same limit. Counting from 0, the fifth response of either
        // kind ends the loop.
        current.setPayStatus(current.getPayStatus() + 1);
        // Payment counts as done only when the JSON payStatus field equals 已收款 exactly. Any other
        // value, including null, keeps polling.
        if (Intrinsics.areEqual((Object) "已收款", (Object) res.getString("payStatus"))) {
            dialog.dismiss();
            ToastUtils.showSuccess((CharSequence) "收款成功");
            EventBus.getDefault().post(WalletRefresh.REFRESH);
            activity.finish();
        } else if (activity.getPayStatus() >= 5) {
            dialog.dismiss();
            ToastUtils.show((CharSequence) "支付异常");
        } else {
            (new Handler()).postDelayed((Runnable) (new PayQueryRetryTwo(this)), 3000L);
        }
    }

    @Override
    public void onError(String error) {
        CashierPayHomeActivity current = activity;
        current.setPayStatus(current.getPayStatus() + 1);
        // Before the limit, failures retry without showing anything; only the last one shows the
        // error text.
        if (activity.getPayStatus() >= 5) {
            dialog.dismiss();
            ToastUtils.show((CharSequence) error);
        } else {
            (new Handler()).postDelayed((Runnable) (new PayQueryRetryOne(this)), 3000L);
        }
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }
}
