/*
 * Sends a feedback text for the current store to the feedback endpoint and reacts to the reply.
 * The store id is read from AccountInfo when getBody runs, not when the request is built. On
 * success a toast is shown and the activity is closed, while an error only shows the error text
 * and leaves the activity open.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class AddFeedbackRequest implements RequestCallback {

    private AddFeedbackActivity activity;
    private String content;

    AddFeedbackRequest(AddFeedbackActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }


    @Override
    public String getUrl() {
        return "https://api.shop.example/api/v2/feedback/add";
    }

    @Override
    public Object getBody() {
        final JSONObject body = new JSONObject();
        body.put("storeId", AccountInfo.accountInfo().storeId);
        body.put("content", content);
        return body;
    }

    @Override
    public void onSuccess(Object body) {
        ToastUtils.show("保存成功");
        activity.finish();
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }
}
