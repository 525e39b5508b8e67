/*
 * Submits a wallet withdrawal with a body of the store id, user type 4, the chosen amount and the
 * entered withdrawal password. On success it opens WalletWithdrawSuccessActivity with the parsed
 * WalletWithDrawRes and finishes the withdraw screen, so going back skips the form. On failure it
 * shows the error text as a toast and leaves the form open for another try.
 */
package gaia.home.personal;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.WalletWithdrawSuccessActivity;
import gaia.wallet.res.WalletWithDrawRes;

import java.math.BigDecimal;

public final class WithdrawApplyRequest implements RequestCallback {
    @Override
    public final String getUrl() {
        return "https://api.shop.example/api/v2/bankCard/apply";
    }

    @Override
    public final void onSuccess(Object res) {
        c.b.b.h.b((WalletWithDrawRes) res, "res");
        WalletWithdrawSuccessActivity.start((Context) this.activity, (WalletWithDrawRes) res);
        this.activity.finish();
    }

    @Override
    public final void onError(String error) {
        c.b.b.h.b(error, "error");
        ToastUtils.show((CharSequence) error);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        JSONObject body = new JSONObject();
        body.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        body.put("userType", Integer.valueOf(4));
        // The amount is put as the BigDecimal built from the typed text, so a value such as 10.50
        // keeps its exact decimal digits.
        body.put("amount", this.amount);
        body.put("password", this.password);
        return body;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<WalletWithDrawRes> getResponseType() {
        return WalletWithDrawRes.class;
    }

    WithdrawApplyRequest(PersonalWithdrawActivity activity, BigDecimal amount, String password) {
        this.activity = activity;
        this.amount = amount;
        this.password = password;
    }

    private PersonalWithdrawActivity activity;
    private BigDecimal amount;
    private String password;
}
