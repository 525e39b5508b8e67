/*
 * Cancels one delivery: getBody sends the delivery id with the logged-in store's id, and onSuccess
 * closes the detail screen and broadcasts a refresh. The response is typed as BaseRes, but none of
 * its fields are read, so any successful reply counts as cancelled.
 */
package gaia.logistics;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.AccountInfo;
import gaia.home.response.BaseRes;
import gaia.logistics.bean.ExpressDetail;
import gaia.logistics.bean.LogisticsRefresh;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class CancelDeliveryRequest implements RequestCallback {
    private GoodDetailActivity activity;
    private ExpressDetail detail;

    CancelDeliveryRequest(GoodDetailActivity activity, ExpressDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public String getUrl() {
        return "https://api.logistics.example/api/v1/delivery/cancel";
    }

    @Override
    public void onSuccess(Object o) {
        // The activity is finished first, and then LogisticsRefresh.EMPTY is posted so that any
        // EventBus subscribers can update their lists.
        activity.finish();
        EventBus.getDefault().post(LogisticsRefresh.EMPTY);
    }

    @Override
    public void onError(String s) {
        ToastUtils.show(s);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        JSONObject object = new JSONObject();
        object.put("id", detail.id);
        object.put("storeId", AccountInfo.accountInfo().storeId);
        return object;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<BaseRes> getResponseType() {
        return BaseRes.class;
    }
}
