/*
 * Request callback that loads the settlement page for the cart id passed in the activity's intent
 * and binds the resulting ConfirmPurchaseInfo through bindPurchaseInfo. Success and error both
 * stop the refresh of the cached ptrLayout view when it is found; an error also shows a toast. No
 * loading message is shown.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import gaia.home.response.ConfirmPurchaseInfo;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;

public final class SettlePageRequest implements RequestCallback {
    private ConfirmPurchaseActivity activity;

    SettlePageRequest(ConfirmPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://store.shop.example/api/v1/purchase/settlepage";
    }

    @Override
    public Object getBody() {
        JSONObject object = new JSONObject();
        // Without a cartId extra the body carries -1.
        object.put("cartId", activity.getIntent().getLongExtra("cartId", -1L));
        return object;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public void onSuccess(Object resObj) {
        ConfirmPurchaseInfo info = (ConfirmPurchaseInfo) resObj;
        ConfirmPurchaseActivity.bindPurchaseInfo(activity, info);
        PtrLayout ptrLayout = (PtrLayout) activity.findCachedView(R.id.ptrLayout);
        // Binding has already happened at this point; the null check only decides whether a
        // refresh is stopped.
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast((CharSequence) error);
        PtrLayout ptrLayout = (PtrLayout) activity.findCachedView(R.id.ptrLayout);
        if (ptrLayout == null) {
            return;
        }
        ptrLayout.finishRefresh();
    }

    @Override
    public Class<ConfirmPurchaseInfo> getResponseType() {
        return ConfirmPurchaseInfo.class;
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }
}
