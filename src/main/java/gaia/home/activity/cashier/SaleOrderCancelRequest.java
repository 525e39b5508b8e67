/*
 * Request callback that cancels a pre-sale order. Its body carries the status chosen by the parent
 * callback, the order's id and order number, the first remark as shop remark, and the account's
 * store id. On success it shows a success toast, posts a wallet refresh event and reloads the
 * detail screen. Errors appear as a toast.
 */
package gaia.home.activity.cashier;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

import org.greenrobot.eventbus.EventBus;

public final class SaleOrderCancelRequest implements RequestCallback {
    private SaleOrderCancelCallback parent;
    private String[] remarks;
    SaleOrderCancelRequest(SaleOrderCancelCallback parent, String[] remarks) {
        this.parent = parent;
        this.remarks = remarks;
    }

    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v2/presaleOrder/cancel";
    }

    @Override
    public final void onSuccess(Object response) {
        ToastUtils.showSuccess((CharSequence)"取消成功");
        EventBus.getDefault().post(WalletRefresh.REFRESH);
        SaleOrderDetailActivity.reload(this.parent.activity);
    }

    @Override
    public final void onError(String s) {
        ToastUtils.showError((CharSequence)s);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        JSONObject object = new JSONObject();
        object.put("status", Integer.valueOf(this.parent.status));
        object.put("id", this.parent.order.getId());
        // Only the first remark is sent, and an empty remarks array throws here when the body is
        // built.
        object.put("shopRemark", this.remarks[0]);
        object.put("presaleOrderSn", this.parent.order.getPresaleOrderSn());
        object.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        return object;
    }

    @Override
    public final Object getTag() {
        return this.parent.activity;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }
}
