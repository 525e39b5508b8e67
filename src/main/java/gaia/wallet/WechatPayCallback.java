/*
 * Places a WeChat recharge order for the amount chosen in RechargeActivity and launches WeChat
 * payment with the returned parameters. The body chooses the payer id by the intent's userType
 * extra, defaulting to 1. The String response is parsed with fastjson into WXPayRes, and its
 * search model is saved on the activity for RechargeQueryCallback to post later. When the parsed
 * response or its ext part is null, nothing is sent to the WeChat SDK.
 */
package gaia.wallet;

import anet.channel.util.Utils;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.utils.Log;

import gaia.home.bean.AccountInfo;
import gaia.home.response.WXPayRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class WechatPayCallback implements RequestCallback {
    private RechargeActivity activity;
    private IWXAPI wxApi;

    WechatPayCallback(RechargeActivity activity, IWXAPI wxApi) {
        this.activity = activity;
        this.wxApi = wxApi;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v1/wallet/unifiedOrder";
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public Object getBody() {
        int type = activity.getIntent().getIntExtra("userType", 1);
        gaia.home.request.PayReq payReq = new gaia.home.request.PayReq();
        // A userType of 1 sends the store id. Any other value sends the AccountInfo key cast to
        // long in the storeId field, and the type itself goes out as userType.
        if(type==1){
            payReq.storeId = AccountInfo.accountInfo().storeId;
        }else {
            payReq.storeId = (long) AccountInfo.accountInfo().key;
        }
        Log.e("storeId = "+AccountInfo.accountInfo().storeId,"Id = "+AccountInfo.accountInfo().key);
        payReq.paySource = 7;
        payReq.orderPrice = activity.getAmount();
        payReq.userType = type;
        return payReq;
    }

    @Override
    public Object getTag() {
        return Utils.context;
    }

    @Override
    public void onSuccess(Object data) {
        // The search model is stored before WeChat is called, because the later order query posts
        // it as its body.
        WXPayRes res = JSONObject.parseObject((String) data, WXPayRes.class);
        WXPayRes.Ext ext=null;
        if(res!=null) ext=res.getExt();
        if (res != null) {
            res.getId();
            activity.setSearchModel(res.getSearchModel());
        }
        PayReq req = new PayReq();
        // All seven payment fields are copied from ext as received, and sendReq hands the request
        // to the WeChat app to show the payment.
        if (ext != null) {
            req.appId = ext.getAppid();
            req.partnerId = ext.getPartnerid();
            req.prepayId = ext.getPrepayid();
            req.nonceStr = ext.getNoncestr();
            req.timeStamp = ext.getTimestamp();
            req.packageValue = ext.getPackageValue();
            req.sign = ext.getSign();
            wxApi.sendReq(req);
        }
    }

    @Override
    public void onError(String message) {
        // A failed order only shows a toast, and no search model is stored.
        ToastUtils.showError(message);
    }

}
