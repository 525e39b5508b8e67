/*
 * Request callback that fetches the cart list for the current store, sending the storeId from
 * AccountInfo as the body and showing no loading message. The reply is parsed as
 * ConfirmPurchaseInfo; on success its products fill the activity adapter and the rest is bound
 * through bindCartInfo. Success and error both call DisplayHelper.finish on the pull-to-refresh
 * layout, so a reply of either kind ends the refresh.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.response.ConfirmPurchaseInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class CartListRequest implements RequestCallback {
    private FreightCarActivity activity;

    CartListRequest(FreightCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://store.shop.example/api/v1/cart/list";
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        JSONObject object = new JSONObject();
        object.put("storeId", AccountInfo.accountInfo().storeId);
        return object;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public void onSuccess(Object resObj) {
        ConfirmPurchaseInfo info = (ConfirmPurchaseInfo) resObj;
        activity.adapter.setItems(info.products);
        FreightCarActivity.bindCartInfo(activity, info);
        DisplayHelper.finish(activity.ptrLayout);
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(error);
        DisplayHelper.finish(activity.ptrLayout);
    }

    @Override
    public Class<ConfirmPurchaseInfo> getResponseType() {
        return ConfirmPurchaseInfo.class;
    }
}
