/*
 * Sends the phone number typed on the add-staff screen to the employee SMS endpoint and turns the
 * server's result code into the next step. getBody takes the current store id and the trimmed
 * phone field, run through CommonUtils.checkPhoneNumber. onSuccess then either shows a
 * ConfirmDialog or opens the SMS confirmation screen. The holder supplies both the input field and
 * the owning activity, which serves as request tag and dialog context.
 */
package gaia.staff;

import gaia.home.bean.AccountInfo;
import gaia.home.response.BaseRes;
import gaia.staff.req.StaffSMSReq;
import gaia.store.ToastUtils;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.request.RequestCallback;
import gaia.util.CommonUtils;

final class AddStaffSmsCallback implements RequestCallback {

    private AddStaffActivity.ContentHolder holder;

    AddStaffSmsCallback(AddStaffActivity.ContentHolder holder) {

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
    public Object getBody() throws Exception {

        StaffSMSReq req = new StaffSMSReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        // Only this checked value is sent; code "2" below passes the raw trimmed field text to the
        // next screen instead.
        String content = CommonUtils.checkPhoneNumber(holder.mPhone.getText().toString().trim());
        req.phoneNum = content;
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

        BaseRes baseRes = (BaseRes) data;

        // Any code other than "1" to "4" falls to default, so nothing is shown and the screen
        // stays as it is.
        switch (baseRes.code) {
            // 1:手机号没有注册,则弹窗提示下载APP进行注册操作
            case "1":
                new ConfirmDialog(holder.activity).setImage("https://store.example/api/v1/h5/scanDownload", true).setContent("当前手机号尚未注册,请下载App注册后进行添加").show();
                break;
            // 2:跳转到短信验证页面
            case "2":
                AddStaffConfirmSMSActivity.launch(holder.activity, holder.mPhone.getText().toString().trim());
                // Finishing after the launch removes the add-staff form from the back stack behind
                // the confirmation screen.
                holder.activity.finish();
                break;
            // 3:手机号已注册,已绑定其他店铺,不能进行绑定操作
            case "3":
                new ConfirmDialog(holder.activity).setContent("当前手机号已注册,并且已绑定其它店铺,不能同时绑定多个店铺").show();
                break;
            // 4:手机号已注册,并且已绑定本店铺,不能进行绑定操作
            case "4":
                new ConfirmDialog(holder.activity).setContent("当前手机号已注册,并且已绑定该店铺").show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String error) {

        ToastUtils.show(error);
    }
}
