/*
 * Polls the payment status for PresaleCashierDialog. Each query sends the same PayReq fields as
 * the payment call to one of two query endpoints, chosen by the subtitle. A payStatus of 已收款
 * brings a toast, a WalletRefresh.REFRESH event, onConfirm and dismiss. Any other status, and any
 * error, posts a runnable on the window's decor view that calls refreshPayResult one second later;
 * nothing is rescheduled when the window or decor view is null.
 */
package gaia.home.dialog;

import android.view.View;
import android.view.Window;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.request.PayReq;
import gaia.home.response.WXPayRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

public final class PresaleQueryCallback implements RequestCallback {

    /**
     * Package-visible so that PendingRetryRunnable and ErrorRetryRunnable can call
     * refreshPayResult through it.
     */
    final PresaleCashierDialog dialog;

    PresaleQueryCallback(PresaleCashierDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object getBody() {
        PayReq payReq = new PayReq();
        payReq.storeId = AccountInfo.accountInfo().storeId;
        payReq.presaleOrderSn = this.dialog.getSubtitle();
        payReq.paySource = this.dialog.getPayType();
        payReq.orderId = this.dialog.getExpireTime();
        WXPayRes payInfo = this.dialog.getPayRes();
        payReq.id = payInfo != null ? payInfo.getId() : null;
        return payReq;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    @Override
    public String getUrl() {
        CharSequence subtitle = this.dialog.getSubtitle();
        // A null or empty subtitle queries the v1 sales-order status; a non-empty one queries the
        // v2 presale order status.
        return (subtitle == null || subtitle.length() == 0)
                ? "https://store.shop.example/api/v1/payment/salesOrderQuery"
                : "https://store.shop.example/api/v2/presaleOrder/presalesOrderQuery";
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject res = (JSONObject) result;
        c.b.b.h.b(res, "res");
        // Only the exact status text 已收款 ends polling; every other value, including a missing
        // field, reaches the retry branch below.
        if (c.b.b.h.a((Object) "已收款", (Object) res.getString("payStatus"))) {
            ToastUtils.showSuccess("收款成功");
            org.greenrobot.eventbus.c_2.a().c(WalletRefresh.REFRESH);
            kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = this.dialog.getOnConfirm();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            this.dialog.dismiss();
            return;
        }
        Window window = this.dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // A 1000 ms delay spaces the polls, so an unpaid order is checked again about once
                // a second while the dialog keeps a window.
                decorView.postDelayed(new PendingRetryRunnable(this), 1000);
            }
        }
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public void onError(String str) {
        c.b.b.h.b(str, "error");
        // Each error is shown and still schedules a retry, so a failure that persists shows a
        // toast about once a second.
        ToastUtils.showError(str);
        Window window = this.dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.postDelayed(new ErrorRetryRunnable(this), 1000);
            }
        }
    }

    @Override
    public Object getTag() {
        return this.dialog;
    }
}
