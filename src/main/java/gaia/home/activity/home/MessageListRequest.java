/*
 * Fetches the messages for the board whose id comes from the activity's intent and puts them into
 * its adapter. On success the adapter's whole list is replaced rather than appended to, and
 * notifyDataSetChanged redraws it. Errors only show a toast.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import gaia.home.response.MessageList;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class MessageListRequest implements RequestCallback {
    private MessageBoardActivity activity;

    MessageListRequest(MessageBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://api.shop.example/api/v1/purchase/wordsList";
    }

    @Override
    public Object getBody() {
        final JSONObject body = new JSONObject();
        // Without an "id" extra, the request sends -1.
        body.put("id", activity.getIntent().getLongExtra("id", -1));
        return body;
    }

    @Override
    public void onSuccess(Object body) {
        // The cast relies on getResponseType naming MessageList.
        final MessageList list = (MessageList) body;
        MessageBoardActivity.MessageAdapter adapter = activity.adapter;
        adapter.messages = list.messages;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public Class<MessageList> getResponseType() {
        return MessageList.class;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }
}
