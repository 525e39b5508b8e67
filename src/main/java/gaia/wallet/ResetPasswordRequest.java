/*
 * Request description for changing the store's wallet password. getBody sends the old and new
 * passwords with the account's storeId, and the JSON reply's boolean "result" picks the outcome.
 * On true it runs the supplied callback, posts WalletRefresh.REFRESH on the default EventBus so
 * subscribers can reload, and shows a success toast. On false, or on a request error, only an
 * error toast appears.
 */
package gaia.wallet;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.util.Callback;
import gaia.wallet.bean.WalletRefresh;
import gaia.wallet.req.PasswordReq;

final class ResetPasswordRequest implements RequestCallback {
    private WalletWithdrawSetPasswordActivity activity;
    private String oldPassword;
    private String newPassword;
    private Callback callback;

    /**
     * The password parameter becomes oldPassword in the request body.
     */
    ResetPasswordRequest(WalletWithdrawSetPasswordActivity activity, String password, String newPassword, Callback callback) {
        this.activity = activity;
        this.oldPassword = password;
        this.newPassword = newPassword;
        this.callback = callback;
    }

    @Override
    public String getUrl() {
        return "https://shop-backend.example/api/v1/wallet/resetPassword";
    }

    @Override
    public void onSuccess(Object response) {
        boolean result = ((JSONObject) response).getBoolean("result");
        if (result) {
            // The callback runs before the refresh event is posted and before the toast, so its
            // effects happen first.
            callback.accept();
            EventBus.getDefault().post(WalletRefresh.REFRESH);
            ToastUtils.showSuccess("密码设置成功");
        } else {
            ToastUtils.showError("设置密码失败");
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.showError(error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        PasswordReq req = new PasswordReq();
        req.oldPassword = oldPassword;
        req.newPassword = newPassword;
        req.storeId = AccountInfo.accountInfo().storeId;
        return req;
    }

    @Override
    public Object getTag() {
        // The activity's current object tags this request.
        return activity.current;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
