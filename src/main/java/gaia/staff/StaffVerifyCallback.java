/*
 * Submits the typed SMS code, the store id and the phone number from the "data" extra to the
 * smsCheck endpoint. On success it posts an event, shows a success toast, opens the permission
 * screen for the same number and closes the confirmation screen. On error it only shows the
 * message, so the user stays on this screen and can correct the code.
 */
package gaia.staff;

import gaia.home.bean.AccountInfo;
import gaia.home.response.BaseRes;
import gaia.staff.bean.Staff;
import gaia.staff.req.StaffSMSReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import org.greenrobot.eventbus.EventBus;

final class StaffVerifyCallback implements RequestCallback{

    private AddStaffConfirmSMSActivity.ContentHolder holder;

    StaffVerifyCallback(AddStaffConfirmSMSActivity.ContentHolder holder) {

        this.holder = holder;
    }

    @Override
    public String getUrl() {

        return "https://store.example/api/v1/store/employee/smsCheck";
    }

    @Override
    public String getLoadingMessage() {

        return "";
    }

    @Override
    public Object getBody() {

        StaffSMSReq staffSMSReq = new StaffSMSReq();
        staffSMSReq.storeId = AccountInfo.accountInfo().storeId;
        staffSMSReq.phoneNum = holder.activity.getIntent().getStringExtra("data");
        staffSMSReq.smsCode = holder.mCode.getText().toString().trim();
        return staffSMSReq;
    }

    @Override
    public Object getTag() {

        return holder.activity;
    }

    @Override
    public Class<BaseRes> getResponseType() {

        return BaseRes.class;
    }

    @Override
    public void onSuccess(Object data) {

        // The new Staff object carries no data of its own and serves as a signal to EventBus
        // subscribers of that type.
        EventBus.getDefault().post(new Staff());
        ToastUtils.show("验证成功");
        StaffPermissionManagerActivity.start(holder.activity, holder.activity
                .getIntent().getStringExtra("data"));
        holder.activity.finish();
    }

    @Override
    public void onError(String error) {

        ToastUtils.show(error);
    }
}
