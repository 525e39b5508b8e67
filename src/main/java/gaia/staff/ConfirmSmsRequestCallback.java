/*
 * Asks the employee SMS endpoint to send the code again from the confirmation screen, then
 * restarts the holder's countdown once the request succeeds. Unlike the add-staff request, the
 * phone number is not read from a text field. It comes from the "data" intent extra of this screen
 * and is sent without the phone check. On error only a toast is shown and the countdown is not
 * started.
 */
package gaia.staff;

import gaia.home.bean.AccountInfo;
import gaia.home.response.BaseRes;
import gaia.staff.req.StaffSMSReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class ConfirmSmsRequestCallback implements RequestCallback{

    private AddStaffConfirmSMSActivity.ContentHolder holder;

    ConfirmSmsRequestCallback(AddStaffConfirmSMSActivity.ContentHolder holder) {

        this.holder = holder;
    }

    @Override
    public String getUrl() {

        return "https://store.example/api/v1/store/employee/sms";
    }

    @Override
    public String getLoadingMessage() {

        return "";
    }

    @Override
    public Object getBody() {

        StaffSMSReq req = new StaffSMSReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        req.phoneNum = holder.activity.getIntent().getStringExtra("data");
        return req;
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

        holder.startCountdown();
    }

    @Override
    public void onError(String error) {

        ToastUtils.show(error);
    }
}
