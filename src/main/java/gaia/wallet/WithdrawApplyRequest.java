/*
 * Request description for submitting a withdrawal. getBody builds a JSON object with the account's
 * storeId and the amount and password given at construction. A WalletWithDrawRes reply opens
 * WalletWithdrawSuccessActivity with that result and then finishes the withdraw activity. An error
 * shows its text as a toast. The activity itself is the request tag.
 */
package gaia.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.res.WalletWithDrawRes;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawApplyRequest implements RequestCallback {
    private WithdrawActivity activity;
    private BigDecimal amount;
    private String password;

    WithdrawApplyRequest(WithdrawActivity activity, BigDecimal amount, String password) {
        this.activity = activity;
        this.amount = amount;
        this.password = password;
    }

    @Override
    public String getUrl() {
        return "https://shop-backend.example/api/v1/wallet/apply";
    }

    @Override
    public void onSuccess(Object response) {
        WalletWithDrawRes res = (WalletWithDrawRes) response;
        Intrinsics.checkParameterIsNotNull(res, "res");
        // The success screen is started before finish, so the withdraw form leaves the back stack
        // once the result is shown.
        WalletWithdrawSuccessActivity.start((Context) this.activity, res);
        this.activity.finish();
    }

    @Override
    public void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        ToastUtils.showError((CharSequence) error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("storeId", AccountInfo.accountInfo().storeId);
        // The amount goes in as a BigDecimal, leaving its number format to fastjson's
        // serialisation.
        jSONObject.put("amount", this.amount);
        jSONObject.put("password", this.password);
        return jSONObject;
    }

    @Override
    public Object getTag() {
        return this.activity;
    }

    @Override
    public Class<WalletWithDrawRes> getResponseType() {
        return WalletWithDrawRes.class;
    }
}
