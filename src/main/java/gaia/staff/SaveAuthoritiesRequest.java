/*
 * Request callback that saves the selected role and the granted permission ids for the staff
 * member. FooterHolder.saveAuthorities builds it with the comma-joined ids. It adds the store id,
 * the phone number from the intent and the footer's role id. On success it posts a Staff event,
 * shows a success toast and finishes the activity; errors are only toasted.
 */
package gaia.staff;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.AccountInfo;
import gaia.staff.bean.Staff;
import gaia.staff.req.StaffSMSReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class SaveAuthoritiesRequest implements RequestCallback {
    private StaffPermissionManagerActivity.FooterHolder holder;
    private String authorityIds;

    SaveAuthoritiesRequest(StaffPermissionManagerActivity.FooterHolder holder, String authorityIds) {
        this.holder = holder;
        this.authorityIds = authorityIds;
    }

    @Override
    public String getUrl() {
        return "https://api.shop.example/api/v1/store/employee/config";
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        StaffSMSReq body = new StaffSMSReq();
        body.storeId = AccountInfo.accountInfo().storeId;
        body.phoneNum = this.holder.activity.getIntent().getStringExtra("data");
        // The role is read from the holder when the body is built; it is not captured at
        // construction.
        body.roleId = this.holder.role.id;
        body.authorityIds = authorityIds;
        return body;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    @Override
    public Object getTag() {
        // Tagged with the activity itself, whereas the load and remove requests use the activity's
        // current value.
        return holder.activity;
    }

    @Override
    public void onSuccess(Object data) {
        EventBus.getDefault().post(new Staff());
        ToastUtils.showSuccess("修改成功");
        this.holder.activity.finish();
    }

    @Override
    public void onError(String errMsg) {
        ToastUtils.show(errMsg);
    }
}
