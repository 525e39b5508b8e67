/*
 * Request callback that sends an examine for an ExceptionActivity to one of two endpoints, chosen
 * by whether the activity already holds an examine result. The body carries the description,
 * category and pictures gathered by the activity's adapters. On success it passes the express id
 * under "index" with ExceptionSuccessActivity to h.a, finishes the activity and posts
 * LogisticsRefresh.EMPTY. Errors are toasted.
 */
package gaia.logistics;

import android.os.Bundle;
import android.support.constraint.a.a.h;

import com.alibaba.fastjson.JSONObject;

import gaia.logistics.bean.LogisticsRefresh;
import gaia.logistics.req.ApplyExamineReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

final class ApplyExamineRequest implements RequestCallback {
    private ExceptionActivity activity;

    ApplyExamineRequest(ExceptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getUrl() {
        return activity.examineRes == null ? "https://api.shop.example/api/v2/delivery/applyExamine"
                : "https://api.shop.example/api/v2/delivery/updateExamine";
    }

    @Override
    public final Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    @Override
    public final void onSuccess(Object obj) {
        Bundle bundle = new Bundle();
        bundle.putLong("index", activity.expressId);
        h.a(activity.current, ExceptionSuccessActivity.class, bundle);
        activity.finish();
        EventBus.getDefault().post(LogisticsRefresh.EMPTY);
    }

    @Override
    public final void onError(String error) {
        ToastUtils.showError(error);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        ApplyExamineReq req = new ApplyExamineReq();
        // Uses the same examineRes null test as getUrl: with no examine loaded the express id is
        // sent, otherwise the existing examine's id, so endpoint and id always agree.
        req.id = activity.examineRes == null ? activity.expressId : activity.examineRes.id;
        // detail takes the adapter's description, and reason takes its category.
        req.detail = activity.exceptionAdapter.description;
        req.reason = activity.exceptionAdapter.category;
        req.pictures = activity.pictureAdapter.getPictures();
        return req;
    }

    @Override
    public final Object getTag() {
        return activity.current;
    }
}
