/*
 * Request callback that adds a new store VIP. The JSON body carries the store id and the VIP's
 * profile fields. On success it shows a success toast, finishes the activity and posts the VIP
 * bean that was sent on the event bus. On error it shows the error text as a toast.
 */
package gaia.home.activity.cashier;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.VIPBean;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public final class VipAddRequest implements RequestCallback {
    private AddVipActivity activity;
    private VIPBean vip;

    VipAddRequest(AddVipActivity activity, VIPBean vip) {
        this.activity = activity;
        this.vip = vip;
    }

    @Override
    public String getUrl() {
        return "https://backend.example/api/v3/storeVip/add";
    }

    @Override
    public void onSuccess(Object response) {
        ToastUtils.showSuccess((CharSequence)"VIP添加成功");
        this.activity.finish();
        // The posted object is the same bean whose fields went into the body, and it is posted
        // after finish is called.
        EventBus.getDefault().post(this.vip);
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence)error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        JSONObject body = new JSONObject();
        body.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        body.put("headLogo", this.vip.headLogo);
        body.put("name", this.vip.name);
        body.put("mobile", this.vip.mobile);
        body.put("remark", this.vip.remark);
        // The JSON key is spelled "adress", as in VipUpdateRequest's body; changing it changes the
        // field name sent.
        body.put("adress", this.vip.address);
        body.put("userId", this.vip.userId);
        // A cardId of 0 leaves the key out of the body entirely, so no card is sent. Any other
        // value, for example 3, is sent as 3.
        if (this.vip.cardId != 0L) {
            body.put("cardId", Long.valueOf(this.vip.cardId));
        }

        return body;
    }

    @Override
    public Object getTag() {
        return this.activity;
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }
}
