/*
 * Sends the old and new withdrawal passwords for the logged-in store to the reset endpoint. It
 * reports the outcome from the result field of the JSON response. A true result runs the caller's
 * callback, posts WalletRefresh.REFRESH on the default EventBus so subscribed wallet screens can
 * reload, and shows a success toast. Any other result, or a request error, shows an error toast.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

public final class ResetPasswordRequest implements RequestCallback {
    private PersonalWithdrawPasswordActivity activity;
    private String oldPassword;
    private String newPassword;
    private kotlin.jvm.functions.Function0 callback;

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v2/bankCard/resetPassword";
    }

    @Override
    public final void onSuccess(Object res) {
        JSONObject jsonObject = (JSONObject) res;
        c.b.b.h.b(jsonObject, "res");
        // A result other than true, including a missing one, falls through to the failure message.
        if (c.b.b.h.a(jsonObject.getBoolean("result"), Boolean.valueOf(true))) {
            // The callback runs before the event and toast; in PasswordSubmitAction it is
            // OpenPasswordActivityAction, so the password screens close first.
            this.callback.invoke();
            EventBus.getDefault().post(WalletRefresh.REFRESH);
            ToastUtils.showSuccess((CharSequence) "密码设置成功");
            // The return keeps a successful reset from also reaching the failure toast below.
            return;
        }
        onError("设置密码失败");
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
        // Uses the same store id and userType 4 identification as CheckPasswordRequest, plus both
        // passwords.
        JSONObject json = new JSONObject();
        json.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        json.put("userType", Integer.valueOf(4));
        json.put("oldPassword", this.oldPassword);
        json.put("newPassword", this.newPassword);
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

    ResetPasswordRequest(PersonalWithdrawPasswordActivity activity, String oldPassword, String newPassword, kotlin.jvm.functions.Function0 callback) {
        this.activity = activity;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.callback = callback;
    }
}
