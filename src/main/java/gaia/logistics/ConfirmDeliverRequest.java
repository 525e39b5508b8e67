/*
 * Submits the shipping form held in ConfirmDeliverActivity.sendReq: getBody checks the carrier and
 * tracking number, fills in defaults and returns that same object as the body. On success it shows
 * a shipped toast, closes every activity except the home and goods home screens, and posts a
 * LogisticsRefresh event.
 */
package gaia.logistics;

import android.support.constraint.a.a.h;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.activity.home.HomeActivity;
import gaia.logistics.bean.LogisticsRefresh;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;

final class ConfirmDeliverRequest implements RequestCallback {
    private ConfirmDeliverActivity activity;

    ConfirmDeliverRequest(ConfirmDeliverActivity activity) {

        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://api.logistics.example/api/v2/delivery/sureSendout";
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showSuccess("发货成功");
        BaseActivity.finishAllExcept(HomeActivity.class.getName(), GoodsHomeActivity.class.getName());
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
        // Validates the form; an empty weight or price is sent as "0"
        if (h.b((Object) activity.sendReq.shipperName)) {
            // Throwing here stops the body from being built, and the message asks the user to
            // choose a logistics company.
            throw (new IllegalStateException("请选择一个物流公司"));
        }
        // The tracking number must have at least six characters, so "12345" fails and "123456"
        // passes.
        if (h.b((Object) activity.sendReq.deliveryExpressNo) || activity.sendReq.deliveryExpressNo.length() < 6) {
            throw (new IllegalStateException("请填写正确的物流编号,长度必须大于等于6"));
        }
        // These defaults are written into activity.sendReq itself, so they stay in the form after
        // the call.
        if (TextUtils.isEmpty(activity.sendReq.weight)) {
            activity.sendReq.weight = "0";
        }
        if (TextUtils.isEmpty(activity.sendReq.logisticsPrice)) {
            activity.sendReq.logisticsPrice = "0";
        }
        return activity.sendReq;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
