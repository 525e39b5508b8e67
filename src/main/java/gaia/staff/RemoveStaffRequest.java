/*
 * Request callback that removes the shown employee from the current store. The body takes the
 * employee id from the adapter's loaded data, so a configuration load must have succeeded first.
 * On success it posts a Staff event on the default EventBus, shows a toast and closes the screen;
 * on failure it only shows the error.
 */
package gaia.staff;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.AccountInfo;
import gaia.staff.bean.Staff;
import gaia.staff.req.StaffSMSReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class RemoveStaffRequest implements RequestCallback {
    private StaffPermissionManagerActivity activity;

    RemoveStaffRequest(StaffPermissionManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://api.shop.example/api/v1/store/employee/remove";
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    @Override
    public Object getBody() {
        StaffSMSReq body = new StaffSMSReq();
        body.storeId = AccountInfo.accountInfo().storeId;
        body.id = this.activity.adapter.data.employeeResp.id;
        return body;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public void onSuccess(Object data) {
        // The posted Staff is freshly constructed, so it carries no fields from this screen.
        EventBus.getDefault().post(new Staff());
        ToastUtils.show("店员移除成功");
        activity.finish();
    }

    @Override
    public void onError(String errMsg) {
        // Unlike success, this leaves the activity open.
        ToastUtils.show(errMsg);
    }
}
