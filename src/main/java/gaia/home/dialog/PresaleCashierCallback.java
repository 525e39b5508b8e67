/*
 * Request description and result handler for confirming the payment shown in PresaleCashierDialog.
 * It picks one of two endpoints by whether the dialog has a subtitle and builds a PayReq from the
 * store id and the dialog's fields. A success code brings a toast, a WalletRefresh.REFRESH event,
 * onConfirm and dismiss; any other result or an error only shows a message and leaves the dialog
 * open.
 */
package gaia.home.dialog;

import gaia.home.bean.AccountInfo;
import gaia.home.request.PayReq;
import gaia.home.response.BaseRes;
import gaia.home.response.WXPayRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

public final class PresaleCashierCallback implements RequestCallback {

    private PresaleCashierDialog dialog;

    PresaleCashierCallback(PresaleCashierDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Class<BaseRes> getResponseType() {
        return BaseRes.class;
    }

    @Override
    public String getUrl() {
        // A null or empty subtitle selects the v1 sales-order payment endpoint. A non-empty one,
        // which is also sent as presaleOrderSn, selects the v2 presale finish-receipt endpoint.
        CharSequence subtitle = this.dialog.getSubtitle();
        return (subtitle == null || subtitle.length() == 0)
                ? "https://store.shop.example/api/v1/payment/salesOrderPayment"
                : "https://store.shop.example/api/v2/presaleOrder/finishReceipt";
    }

    @Override
    public Object getBody() {
        PayReq payReq = new PayReq();
        payReq.storeId = AccountInfo.accountInfo().storeId;
        payReq.presaleOrderSn = dialog.getSubtitle();
        payReq.paySource = dialog.getPayType();
        // orderId is filled from getExpireTime, and id stays null when the dialog holds no pay
        // response.
        payReq.orderId = dialog.getExpireTime();
        WXPayRes payRes = dialog.getPayRes();
        payReq.id = payRes != null ? payRes.getId() : null;
        return payReq;
    }

    @Override
    public void onSuccess(Object result) {
        BaseRes res = (BaseRes) result;
        String code = res != null ? res.code : null;
        // 只有返回code为success时才按成功处理
        if (code != null && c.b.b.h.a((Object) "success", (Object) code)) {
            ToastUtils.showSuccess("收款成功");
            org.greenrobot.eventbus.c_2.a().c(WalletRefresh.REFRESH);
            // onConfirm runs before dismiss and only on the success path, so the caller hears
            // about a confirmed payment once per successful response.
            kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = this.dialog.getOnConfirm();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            this.dialog.dismiss();
            return;
        }
        // A non-success code shows the server message; a null response leads to a call with a null
        // message.
        ToastUtils.showError(res != null ? res.message : null);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public void onError(String str) {
        c.b.b.h.b(str, "error");
        ToastUtils.showError(str);
    }

    @Override
    public Object getTag() {
        return this.dialog;
    }
}
