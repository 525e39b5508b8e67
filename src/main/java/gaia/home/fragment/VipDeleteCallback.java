/*
 * Sends a request that removes one member from the current store. On success it rebuilds the
 * fragment's member list and shows a success toast. The body pairs the store id read at send time
 * with the member's vipNo, and failures only show the error text.
 */
package gaia.home.fragment;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.VIPBean;
import gaia.home.request.VipReq;
import gaia.home.response.BaseRes;
import gaia.store.http.request.RequestCallback;
import gaia.store.ToastUtils;

final class VipDeleteCallback implements RequestCallback {

    private VIPBean vip;

    private VipHomeFragment fragment;

    VipDeleteCallback(VipHomeFragment fragment, VIPBean vip) {
        this.fragment = fragment;
        this.vip = vip;
    }

    @Override
    public final Class<BaseRes> getResponseType() {
        return BaseRes.class;
    }

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v2/storeVip/delete";
    }

    @Override
    public final void onSuccess(Object o) {
        // The list is rebuilt through loadVips rather than by removing the row locally; the toast
        // that follows reads "VIP deleted successfully".
        fragment.loadVips();

        ToastUtils.showSuccess("VIP删除成功");
    }

    @Override
    public final void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        VipReq req = new VipReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        req.vipNo = vip.vipNo;
        return req;
    }

    @Override
    public final Object getTag() {
        return fragment.getContext();
    }
}
