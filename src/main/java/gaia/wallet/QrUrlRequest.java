package gaia.wallet;

import gaia.home.request.BaseReq;
import gaia.home.response.ValidLogisticsRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

/**
 * Fetches the store's top-up QR code. It asks the same deposit check that offers "去充值"
 * elsewhere, whose answer carries the QR url, and shows that url.
 */
final class QrUrlRequest implements RequestCallback {
    private final WalletRechargeActivity activity;

    QrUrlRequest(WalletRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://store-api.example/api/v2/purchase/validLogisticsEarnestMoney";
    }

    @Override
    public Object getBody() {
        // BaseReq fills storeId from the signed-in account.
        return new BaseReq();
    }

    @Override
    public Class<ValidLogisticsRes> getResponseType() {
        return ValidLogisticsRes.class;
    }

    @Override
    public void onSuccess(Object o) {
        ValidLogisticsRes res = (ValidLogisticsRes) o;
        DisplayHelper.finish(activity.mPtrLayout);
        activity.adapter.setQrUrl(res == null ? null : res.qrUrl);
    }

    @Override
    public void onError(String error) {
        DisplayHelper.finish(activity.mPtrLayout);
        ToastUtils.showError(error);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }
}
