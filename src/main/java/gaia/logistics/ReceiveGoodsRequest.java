/*
 * Confirms receipt of a delivery, sending the store id, the delivery id and type 1. A reply whose
 * BaseRes code is "success" shows a received toast, sets the activity's status to 4, refreshes it
 * and posts LogisticsRefresh; any other code shows the server's message instead.
 */
package gaia.logistics;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.AccountInfo;
import gaia.home.response.BaseRes;
import gaia.logistics.bean.ExpressDetail;
import gaia.logistics.bean.LogisticsRefresh;
import gaia.logistics.req.ReceiptDetailReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class ReceiveGoodsRequest implements RequestCallback {
    private GoodDetailActivity activity;
    private ExpressDetail detail;

    ReceiveGoodsRequest(GoodDetailActivity activity, ExpressDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public String getUrl() {
        return "https://api.logistics.example/api/v1/delivery/receive";
    }

    @Override
    public void onSuccess(Object o) {
        BaseRes res = (BaseRes) o;
        // Comparing from the literal means a null code falls through to the message toast.
        if ("success".equals(res.code)) {
            ToastUtils.showSuccess("收货成功");
            // status is assigned before refreshStatus so that the redraw sees the new value.
            activity.status = 4;
            activity.refreshStatus();
            EventBus.getDefault().post(LogisticsRefresh.EMPTY);
        } else {
            ToastUtils.show(res.message);
        }
    }

    @Override
    public void onError(String s) {
        ToastUtils.show(s);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        ReceiptDetailReq req = new ReceiptDetailReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        req.id = detail.id;
        req.type = 1;
        return req;
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public Class<BaseRes> getResponseType() {
        return BaseRes.class;
    }
}
