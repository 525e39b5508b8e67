/*
 * Request description for checking the store's current wallet password. getBody sends the typed
 * password as oldPassword with the account's storeId, and the JSON reply's boolean "result"
 * decides the outcome. On true the supplied callback runs with no arguments. On false, or on a
 * request error, an error toast is shown and the callback is skipped.
 */
package gaia.wallet;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.util.Callback;
import gaia.wallet.req.PasswordReq;

final class CheckPasswordRequest implements RequestCallback {
    private WalletWithdrawSetPasswordActivity activity;
    private String password;
    private Callback callback;

    CheckPasswordRequest(WalletWithdrawSetPasswordActivity activity, String password, Callback callback) {
        this.activity = activity;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public String getUrl() {
        return "https://shop-backend.example/api/v1/wallet/checkPassword";
    }

    @Override
    public void onSuccess(Object response) {
        boolean result = ((JSONObject) response).getBoolean("result");
        if (result) {
            callback.accept();
        } else {
            ToastUtils.showError("旧密码验证失败");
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
        req.oldPassword = password;
        req.storeId = AccountInfo.accountInfo().storeId;
        // newPassword is left null because this call only verifies the old password.
        req.newPassword = null;
        return req;
    }

    @Override
    public Object getTag() {
        // The activity's current object is the request tag.
        return activity.current;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
