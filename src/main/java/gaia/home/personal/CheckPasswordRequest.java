/*
 * Verifies the current withdrawal password against the server for the logged-in store. The
 * password and a follow-up callback are fixed at construction. The JSON response's result field
 * decides the outcome: true runs the callback, anything else is reported as a failed old-password
 * check. PasswordSubmitAction reaches this through verifyOldPassword, so the next password step
 * only starts after the server accepts the old one.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class CheckPasswordRequest implements RequestCallback {
    private PersonalWithdrawPasswordActivity activity;
    private String password;
    private kotlin.jvm.functions.Function0 callback;

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v2/bankCard/checkPassword";
    }

    @Override
    public final void onSuccess(Object res) {
        JSONObject jsonObject = (JSONObject) res;
        c.b.b.h.b(jsonObject, "res");
        // A result other than true, including a missing one, takes the else branch.
        if (c.b.b.h.a(jsonObject.getBoolean("result"), Boolean.valueOf(true))) {
            this.callback.invoke();
        } else {
            // Reuses onError, so a rejected password shows the same error toast as a request
            // failure.
            onError("旧密码验证失败");
        }
    }

    @Override
    public final void onError(String error) {
        c.b.b.h.b(error, "error");
        ToastUtils.showError((CharSequence) error);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        // Identifies the user by store id with userType 4 and sends the typed password as
        // oldPassword.
        JSONObject json = new JSONObject();
        json.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        json.put("userType", Integer.valueOf(4));
        json.put("oldPassword", this.password);
        return json;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    CheckPasswordRequest(PersonalWithdrawPasswordActivity activity, String password, kotlin.jvm.functions.Function0 callback) {
        this.activity = activity;
        this.password = password;
        this.callback = callback;
    }
}
