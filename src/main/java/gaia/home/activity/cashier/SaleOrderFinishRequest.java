/*
 * Request callback that sends the finish call for a pre-sale order, carrying the order's id, order
 * number and first remark. On success it shows a success toast, posts a wallet refresh event and a
 * new RemindNumRes event, and then reloads the detail screen. Errors appear as a toast.
 */
package gaia.home.activity.cashier;

import com.alibaba.fastjson.JSONObject;

import gaia.home.response.RemindNumRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

import org.greenrobot.eventbus.EventBus;

public final class SaleOrderFinishRequest implements RequestCallback {
    private SaleOrderFinishCallback parent;
    private String[] remarks;
    SaleOrderFinishRequest(SaleOrderFinishCallback parent, String[] remarks) {
        this.parent = parent;
        this.remarks = remarks;
    }

    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v3/presaleOrder/finish";
    }

    @Override
    public final void onSuccess(Object response) {
        ToastUtils.showSuccess((CharSequence)"交付成功");
        EventBus.getDefault().post(WalletRefresh.REFRESH);
        EventBus.getDefault().post(new RemindNumRes());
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
        object.put("id", this.parent.order.getId());
        object.put("presaleOrderSn", this.parent.order.getPresaleOrderSn());
        // Only remarks[0] is read, and an empty array throws when the body is built. Unlike the
        // cancel request, this body sends no store id or status.
        object.put("shopRemark", this.remarks[0]);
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
