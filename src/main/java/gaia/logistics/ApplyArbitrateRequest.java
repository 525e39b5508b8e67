/*
 * Request callback that submits an arbitration for the examine record held by an
 * ExceptionActivity, sending that record's id with the remark given at construction. On success it
 * shows a success toast, passes the express id under the key "index" with ExceptionSuccessActivity
 * to h.a, finishes the activity and posts LogisticsRefresh.EMPTY on the default EventBus. On error
 * it toasts the message.
 */
package gaia.logistics;

import android.os.Bundle;
import android.support.constraint.a.a.h;

import com.alibaba.fastjson.JSONObject;

import gaia.home.request.BaseReq;
import gaia.logistics.bean.LogisticsRefresh;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

final class ApplyArbitrateRequest implements RequestCallback {
    private ExceptionActivity activity;
    private String remark;

    ApplyArbitrateRequest(ExceptionActivity activity, String remark) {
        this.activity = activity;
        this.remark = remark;
    }

    @Override
    public final String getUrl() {
        return "https://api.shop.example/api/v2/delivery/applyArbitrate";
    }

    @Override
    public final Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    @Override
    public final void onSuccess(Object ignore) {
        ToastUtils.showSuccess("仲裁提交成功");
        Bundle bundle = new Bundle();
        bundle.putLong("index", activity.expressId);
        h.a(activity.current, ExceptionSuccessActivity.class, bundle);
        activity.finish();
        EventBus.getDefault().post(LogisticsRefresh.EMPTY);
    }

    @Override
    public final void onError(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        BaseReq req = new BaseReq();
        // examineRes is dereferenced when the body is built, so an examine record must already be
        // loaded on the activity; a null examineRes would throw here.
        req.id = activity.examineRes.id;
        req.remark = remark;
        return req;
    }

    @Override
    public final Object getTag() {
        return activity.current;
    }
}
