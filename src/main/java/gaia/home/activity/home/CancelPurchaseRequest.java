/*
 * Cancels the purchase order shown in an OrderDetailActivity by sending its id and a reason taken
 * from the callback arguments. On a success code it shows a toast, posts PurchaseRefresh.REFRESH
 * on the default EventBus and closes the activity; any other code only shows a failure toast.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.PurchaseRefresh;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class CancelPurchaseRequest implements RequestCallback {
    private OrderDetailActivity activity;
    private Object[] args;

    CancelPurchaseRequest(OrderDetailActivity activity, Object[] objects) {
        this.activity = activity;
        args = objects;
    }

    @Override
    public String getUrl() {
        return "https://shop-api.example/api/v1/purchase/cancel";
    }

    @Override
    public void onSuccess(Object data) {
        JSONObject object = (JSONObject) data;
        // Only a code string equal to success counts, because equals on the literal is false for
        // null, so a missing code also takes the failure branch and keeps the screen open.
        if ("success".equals(object.getString("code"))) {
            ToastUtils.showSuccess("取消进货成功");
            // The refresh event is posted before finish, so subscribers on the default bus hear of
            // the cancel while the detail screen closes.
            EventBus.getDefault().post(PurchaseRefresh.REFRESH);
            activity.finish();
        } else {
            ToastUtils.showFailure("取消进货失败");
        }
    }

    @Override
    public void onError(String str) {
        ToastUtils.show(str);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        JSONObject object = new JSONObject();
        // activity.orderDetail is assigned in OrderDetailRequest.onSuccess, so this body depends
        // on the detail having loaded first.
        object.put("id", activity.orderDetail.id);
        // The second callback argument carries the cancel reason
        object.put("reason", args[1]);
        return object;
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
