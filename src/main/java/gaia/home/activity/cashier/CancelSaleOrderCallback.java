/*
 * Sends a cancel request for the sale order shown in CashierSaleOrderDetailActivity, then
 * refreshes state when it succeeds. The body carries the account's store id and the detail's id.
 * On success it shows a success toast, posts WalletRefresh.REFRESH on the default EventBus, marks
 * the activity with 2 and reloads the detail. Errors are only toasted.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.AccountInfo;
import gaia.home.request.BaseReq;
import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

import org.greenrobot.eventbus.EventBus;

public final class CancelSaleOrderCallback implements RequestCallback<Object> {
    private CashierSaleOrderDetailActivity activity;
    private CashierSaleOrderDetailRes detail;

    CancelSaleOrderCallback(CashierSaleOrderDetailActivity activity, CashierSaleOrderDetailRes detail) {
        super();
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public String getUrl() {
        return "https://pos-backend.example/api/v1/sales/cancel";
    }

    @Override
    public Object getBody() {
        BaseReq req = new BaseReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        CashierSaleOrderDetailRes current = this.detail;
        // When no detail is held, id stays null and the request goes out without an order id.
        Long id = null;
        if (current != null) {
            id = current.getId();
        }

        req.id = id;
        return req;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public Class<Object> getResponseType() {
        return Object.class;
    }

    @Override
    public void onSuccess(Object res) {
        ToastUtils.showSuccess((CharSequence) "取消成功");
        EventBus.getDefault().post(WalletRefresh.REFRESH);
        // markProcessed runs before loadDetail, so the mark is already set when the detail is
        // fetched again.
        activity.markProcessed(2);
        CashierSaleOrderDetailActivity.loadDetail(activity);
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence) error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }
}
