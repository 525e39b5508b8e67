/*
 * Cancels one presale order on the server and, on success, reloads the sale order list from page
 * 1. Everything the body needs comes from the CancelOrderCallback that created it, plus the
 * confirmed remarks.
 */
package gaia.home.fragment;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class CancelPresaleOrderRequest implements RequestCallback {
    private CancelOrderCallback callback;
    private String[] remarks;

    CancelPresaleOrderRequest(CancelOrderCallback callback, String[] remarks) {
        this.callback = callback;
        this.remarks = remarks;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v2/presaleOrder/cancel";
    }

    @Override
    public final void onSuccess(Object response) {
        ToastUtils.showSuccess((CharSequence) "取消成功");
        // loadOrders with 1 resets the fragment's page to 0 before sending, so the refreshed list
        // starts over from its first page.
        SaleOrderListFragment.loadOrders(this.callback.fragment, 1);
    }

    @Override
    public final void onError(String message) {
        ToastUtils.show((CharSequence) message);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        JSONObject param = new JSONObject();
        param.put("status", Integer.valueOf(this.callback.type));
        param.put("id", this.callback.order.getId());
        // Only the first remark is sent, so the remarks array must hold at least one element.
        param.put("shopRemark", this.remarks[0]);
        param.put("presaleOrderSn", this.callback.order.getPresaleOrderSn());
        param.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        return param;
    }

    @Override
    public final Object getTag() {
        // The tag here is the fragment itself, whereas the list requests in this package pass the
        // activity.
        return this.callback.fragment;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }
}
