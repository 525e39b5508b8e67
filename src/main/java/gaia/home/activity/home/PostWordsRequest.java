/*
 * Posts a message text to the board named by the activity intent's "id" extra, and sends -1 when
 * that extra is missing. Whether the post worked is decided by the reply's "code" field, not by
 * onSuccess being called. Transport errors only show the error text.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class PostWordsRequest implements RequestCallback {


    private String words;
    private MessageBoardActivity activity;

    PostWordsRequest(MessageBoardActivity activity, String words) {
        this.activity = activity;
        this.words = words;
    }

    @Override
    public String getUrl() {
        return "https://api.shop.example/api/v1/purchase/words";
    }

    @Override
    public Object getBody() {
        final JSONObject body = new JSONObject();
        body.put("id", activity.getIntent().getLongExtra("id", -1));
        body.put("words", words);
        return body;
    }

    @Override
    public void onSuccess(Object body) {
        final JSONObject object = (JSONObject) body;
        // Only a code equal to "success" clears the input. A missing code makes getString return
        // null, so the input is kept and the failure toast is shown.
        if ("success".equals(object.getString("code")))
            activity.mContent.setText("");
        ToastUtils.show("success".equals(object.getString("code")) ? "留言成功" : "留言失败");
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
        return activity;
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }
}
