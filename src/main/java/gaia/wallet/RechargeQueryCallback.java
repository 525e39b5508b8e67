/*
 * Polls the wallet order status after a recharge payment by posting the search model that
 * WechatPayCallback stored on RechargeActivity. A success response dismisses the loading dialog,
 * posts WalletRefresh.REFRESH on EventBus, shows a toast and closes the activity. A pending
 * response or a network error schedules RechargeActivity.startQuery again after three seconds
 * through a retry task, with the activity's counter capping the attempts. Any other code dismisses
 * the dialog and shows the server message.
 */
package gaia.wallet;

import android.os.Handler;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.store.ToastUtils;
import gaia.store.http.NetworkLoadingDialog;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

public final class RechargeQueryCallback implements RequestCallback {
    final RechargeActivity activity;
    final NetworkLoadingDialog dialog;

    RechargeQueryCallback(RechargeActivity activity, NetworkLoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v1/wallet/walletOrderQuery";
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    @Override
    public Object getBody() {
        // The body is the search model saved by WechatPayCallback.onSuccess, so this query only
        // has a meaningful body after that call.
        return activity.getSearchModel();
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public void onSuccess(Object data) {
        JSONObject res = (JSONObject) data;
        // The counter goes up on every response before the code is checked, so a success response
        // also advances it.
        activity.setAmountIndex(activity.getAmountIndex() + 1);
        if ("success".equals(res.getString("code"))) {
            dialog.dismiss();
            EventBus.getDefault().post(WalletRefresh.REFRESH);
            ToastUtils.showSuccess("收款成功");
            activity.finish();
        } else if ("loading".equals(res.getString("code"))) {
            // the order is still pending: query again after three seconds, at most five times
            if (activity.getAmountIndex() < 5) {
                new Handler().postDelayed(new RechargeQueryLoadingRetryTask(this), 3000);
            } else {
                dialog.dismiss();
                ToastUtils.showError(res.getString("message"));
            }
        } else {
            dialog.dismiss();
            ToastUtils.showError(res.getString("message"));
        }
    }

    @Override
    public void onError(String message) {
        activity.setAmountIndex(activity.getAmountIndex() + 1);
        // Errors and pending responses raise the same counter, so a mix of both still stops at 5.
        // For example, starting from 0, counts 1 to 4 each schedule a retry and the fifth response
        // ends polling. The Handler binds to the looper of the thread running this callback.
        if (activity.getAmountIndex() < 5) {
            new Handler().postDelayed(new RechargeQueryErrorRetryTask(this), 3000);
        } else {
            dialog.dismiss();
            ToastUtils.showError(message);
        }
    }
}
