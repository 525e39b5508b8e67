/*
 * Starts a WeChat in-app payment for the current order. It posts a unified-order request to the
 * presale or the regular endpoint, depending on whether the activity has a presale order number.
 * onSuccess parses the raw JSON string into WXPayRes, copies the prepay fields from its ext part
 * into the WeChat SDK's PayReq, and hands that to the IWXAPI given at construction. Errors are
 * toasted.
 */
package gaia.home.activity.cashier;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import gaia.home.bean.AccountInfo;
import gaia.home.response.WXPayRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class WxPayRequest implements RequestCallback {
    private CashierPayHomeActivity activity;
    private int paySource;
    private IWXAPI wxApi;

    WxPayRequest(CashierPayHomeActivity activity, int paySource, IWXAPI wxApi) {
        super();
        this.activity = activity;
        this.paySource = paySource;
        this.wxApi = wxApi;
    }

    @Override
    public String getUrl() {
        CharSequence sequence = (CharSequence) this.activity.getPresaleOrderSn();
        return (sequence == null || sequence.length() == 0) ? "https://pos-backend.example/api/v1/payment/unifiedOrder" : "https://pos-backend.example/api/v2/presaleOrder/unifiedOrder";
    }

    @Override
    public Object getBody() {
        // The body uses the app's own PayReq. The imported WeChat SDK class of the same name is
        // the one filled in onSuccess.
        gaia.home.request.PayReq req = new gaia.home.request.PayReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        req.id = activity.getOrderId();
        req.paySource = paySource;
        return req;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    // hands the prepay data from the server to the WeChat SDK
    @Override
    public void onSuccess(Object res) {
        WXPayRes wxPayRes = (WXPayRes) JSONObject.parseObject((String) res, WXPayRes.class);
        WXPayRes.Ext ext;
        // When the response parses to null or has no ext, no request reaches WeChat and nothing is
        // shown.
        if (wxPayRes != null) {
            ext = wxPayRes.getExt();
        } else {
            ext = null;
        }

        PayReq req = new PayReq();
        if (ext != null) {
            req.appId = ext.getAppid();
            req.partnerId = ext.getPartnerid();
            req.prepayId = ext.getPrepayid();
            req.nonceStr = ext.getNoncestr();
            req.timeStamp = ext.getTimestamp();
            req.packageValue = ext.getPackageValue();
            req.sign = ext.getSign();
            this.wxApi.sendReq((BaseReq) req);
        }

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
