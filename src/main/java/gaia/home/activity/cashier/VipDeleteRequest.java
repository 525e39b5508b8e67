/*
 * Request callback that deletes the activity's current VIP by store id and VIP number. On success
 * it shows a success toast, posts the deleted bean on the event bus and passes the names of
 * VIPDetailActivity and AddVipActivity to BaseActivity.finishNamed. On error it shows the error
 * text as a toast.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.VIPBean;
import gaia.home.request.VipReq;
import gaia.home.response.BaseRes;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public final class VipDeleteRequest implements RequestCallback {
    private AddVipActivity activity;

    VipDeleteRequest(AddVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://backend.example/api/v2/storeVip/delete";
    }

    @Override
    public void onSuccess(Object response) {
        ToastUtils.showSuccess((CharSequence)"VIP删除成功");
        // The bean is read from the activity again here, not captured when the request was built.
        EventBus.getDefault().post(this.activity.getVipBean());
        BaseActivity.finishNamed(VIPDetailActivity.class.getName(), AddVipActivity.class.getName());
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence)error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        VipReq vipReq = new VipReq();
        vipReq.storeId = AccountInfo.accountInfo().storeId;
        VIPBean bean = this.activity.getVipBean();
        // vipNo is sent as null when the activity has no bean.
        vipReq.vipNo = bean != null ? bean.vipNo : null;
        return vipReq;
    }

    @Override
    public Object getTag() {
        return this.activity;
    }

    @Override
    public Class<BaseRes> getResponseType() {
        // The response is parsed as BaseRes; onSuccess does not read it.
        return BaseRes.class;
    }
}
