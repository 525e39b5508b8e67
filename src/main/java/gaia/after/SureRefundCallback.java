/*
 * Request callback that submits the prepared refund request as the body. On success it opens the
 * return detail screen for the id in the JSON response, shows a success toast, finishes the
 * apply-return screen and passes WalletRefresh.REFRESH to the eventbus call. On error it only
 * shows the message, leaving the screen open so the request can be submitted again.
 */
package gaia.after;

import com.alibaba.fastjson.JSONObject;

import gaia.after.req.AfterSalesSureRefundReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

final class SureRefundCallback implements RequestCallback {
    private AfterSalesApplyReturnActivity activity;
    private AfterSalesSureRefundReq request;

    SureRefundCallback(AfterSalesApplyReturnActivity afterSalesApplyReturnActivity, AfterSalesSureRefundReq sureRefundReq) {
        activity = afterSalesApplyReturnActivity;
        request = sureRefundReq;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v1/refund/sureRefund";
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // The response must contain an id, since getLong's result is unboxed. The detail screen is
        // started before finish, so it takes the place of this screen.
        ApplyReturnDetailActivity.start(activity.current, jSONObject.getLong("id").longValue());
        ToastUtils.showSuccess("退货成功");
        activity.finish();
        org.greenrobot.eventbus.c_2.a().c(WalletRefresh.REFRESH);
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
        return request;
    }

    @Override
    public final Object getTag() {
        return activity.current;
    }

    @Override
    public final Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
