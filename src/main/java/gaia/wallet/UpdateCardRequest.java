/*
 * Request description that saves the edited bank card. getBody sends the activity's cardRes
 * object. A WalletCardRes reply shows a saved toast, is posted on the default EventBus for
 * subscribers, and finishes the activity. Request errors are shown as toasts.
 */
package gaia.wallet;

import org.greenrobot.eventbus.EventBus;

import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.res.WalletCardRes;

final class UpdateCardRequest implements RequestCallback {
    private WalletWithdrawModifyCardInfoActivity activity;

    UpdateCardRequest(WalletWithdrawModifyCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop-backend.example/api/v1/wallet/updateCard";
    }

    @Override
    public void onSuccess(Object response) {
        WalletCardRes res = (WalletCardRes) response;
        ToastUtils.showSuccess("保存成功");
        EventBus.getDefault().post(res);
        activity.finish();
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
    public Object getBody() throws IllegalAccessException {
        // When android.support.constraint.a.a.h.b returns true for bankCode, getBody throws with a
        // message asking for the card number, so no body is produced.
        if (android.support.constraint.a.a.h.b((Object) activity.cardRes.bankCode)) {
            throw new IllegalAccessException("请输入银行卡号");
        }
        return activity.cardRes;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<WalletCardRes> getResponseType() {
        return WalletCardRes.class;
    }
}
