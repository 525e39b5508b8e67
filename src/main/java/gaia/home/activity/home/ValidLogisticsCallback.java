/*
 * Checks the store's logistics deposit before purchase, sending a body that carries the stored
 * account's store id. When the response flag is set, the confirm-purchase screen opens with the
 * cart id; otherwise the server's message is shown with a recharge option. Errors are shown as a
 * toast.
 */
package gaia.home.activity.home;

import android.os.Bundle;

import gaia.home.bean.AccountInfo;
import gaia.home.request.BaseReq;
import gaia.home.response.ValidLogisticsRes;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.request.RequestCallback;

final class ValidLogisticsCallback implements RequestCallback {
    /**
     * Package-visible so that RechargeDialogListener can reach the current screen.
     */
    final FreightCarActivity carActivity;

    ValidLogisticsCallback(FreightCarActivity carActivity) {
        this.carActivity = carActivity;
    }

    @Override
    public String getUrl() {
        return "https://store-api.example/api/v2/purchase/validLogisticsEarnestMoney";
    }

    @Override
    public Object getBody() {
        BaseReq req = new BaseReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        return req;
    }

    @Override
    public Class<ValidLogisticsRes> getResponseType() {
        return ValidLogisticsRes.class;
    }

    @Override
    public void onSuccess(Object o) {
        ValidLogisticsRes response = (ValidLogisticsRes) o;
        if (response.flag) {
            ConfirmPurchaseActivity.Companion companion = ConfirmPurchaseActivity.Companion;

            BaseActivity context = carActivity.current;
            // cartId is a boxed Long, so if purchaseInfo holds no cart id, unboxing it with
            // longValue throws.
            Long cartId = carActivity.purchaseInfo.cartId;
            Bundle bundle = new Bundle();
            Long l = cartId;
            bundle.putLong("cartId", l.longValue());
            // The bundle holding cartId goes to h.a together with the ConfirmPurchaseActivity
            // class.
            android.support.constraint.a.a.h.a(context, ConfirmPurchaseActivity.class, bundle);
        } else {
            new ConfirmDialog(carActivity.current)
                    .setContent(response.message)
                    .setTitle("")
                    .setCancelText("取消")
                    .setConfirmText("去充值")
                    .setConfirmListener(new RechargeDialogListener(this))
                    .show();
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public String getLoadingMessage() {
        // This returns an empty loading message, whereas the two load callbacks return null.
        return "";
    }

    @Override
    public Object getTag() {
        return carActivity.current;
    }

}
