/*
 * Sends the pre-query for the current order and shows the result in a PresaleCashierDialog. The
 * endpoint depends on whether the activity has a presale order number. The body carries the store
 * id, the order id and the pay source given at construction. On success the dialog is filled from
 * the activity and the WXPayRes, and confirming it finishes the activity through
 * CashierPrePayFinishAction. Errors are only toasted.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import gaia.home.bean.AccountInfo;
import gaia.home.dialog.PresaleCashierDialog;
import gaia.home.request.PayReq;
import gaia.home.response.WXPayRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class CashierPrePayRequest implements RequestCallback {
    /**
     * Package-visible so that CashierPrePayFinishAction can finish this activity.
     */
    final CashierPayHomeActivity activity;
    private int paySource;

    CashierPrePayRequest(CashierPayHomeActivity activity, int paySource) {
        super();
        this.activity = activity;
        this.paySource = paySource;
    }

    @Override
    public String getUrl() {
        CharSequence sequence = (CharSequence) this.activity.getPresaleOrderSn();
        return (sequence == null || sequence.length() == 0) ? "https://pos-backend.example/api/v1/payment/preQuery" : "https://pos-backend.example/api/v2/presaleOrder/preQuery";
    }

    @Override
    public Object getBody() {
        PayReq req = new PayReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        req.orderId = activity.getOrderId();
        req.id = activity.getOrderId();
        req.paySource = paySource;
        return req;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public Class<WXPayRes> getResponseType() {
        return WXPayRes.class;
    }

    @Override
    public void onSuccess(Object o) {
        WXPayRes res = (WXPayRes) o;
        PresaleCashierDialog dialog = new PresaleCashierDialog((Context) CashierPayHomeActivity.getActivityView(activity));
        dialog.setAmount(CashierPayHomeActivity.getPayAmount(activity));
        dialog.setSubtitle(activity.getPresaleOrderSn());
        // The order id also serves as the dialog's expire time, converted with Long.valueOf.
        dialog.setExpireTime(Long.valueOf(activity.getOrderId()));
        dialog.setPayRes(res);
        // The pay source from the constructor goes to the dialog as its pay type.
        dialog.setPayType(paySource);
        dialog.setOnConfirm(new CashierPrePayFinishAction(
                this, res));
        dialog.show();
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence) error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }
}
