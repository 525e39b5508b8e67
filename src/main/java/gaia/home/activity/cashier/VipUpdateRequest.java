/*
 * Request callback that updates an existing store VIP. The JSON body carries the VIP's id, the
 * store id, the profile fields and, when one can be found, a card id. On success it shows a
 * success toast, posts the VIP bean and then finishes the activity. On error it shows the error
 * text as a toast.
 */
package gaia.home.activity.cashier;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.VIPBean;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public final class VipUpdateRequest implements RequestCallback {
    private AddVipActivity activity;
    private VIPBean vip;

    VipUpdateRequest(AddVipActivity activity, VIPBean vip) {
        this.activity = activity;
        this.vip = vip;
    }

    @Override
    public String getUrl() {
        return "https://backend.example/api/v3/storeVip/update";
    }

    @Override
    public void onSuccess(Object response) {
        ToastUtils.showSuccess((CharSequence)"VIP修改成功");
        // The bean is posted before finish is called.
        EventBus.getDefault().post(this.vip);
        this.activity.finish();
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
        // The id identifies which VIP record the update applies to; the add request sends no id.
        body.put("id", Long.valueOf(this.vip.id));
        body.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        body.put("headLogo", this.vip.headLogo);
        body.put("name", this.vip.name);
        body.put("mobile", this.vip.mobile);
        body.put("adress", this.vip.address);
        body.put("remark", this.vip.remark);
        body.put("userId", this.vip.userId);
        // without a newly chosen card, keep the card of the current discount
        if (this.vip.cardId == 0L) {
            if (this.vip.storeVipDiscountResp != null && this.vip.storeVipDiscountResp.getCardId() != 0L) {
                body.put("cardId", Long.valueOf(this.vip.storeVipDiscountResp.getCardId()));
            }
        } else {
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
