/*
 * Cancels one appointment, given by its serial number and the store id, together with a reason,
 * then refreshes the screen. On success a toast is shown, AppointmentDetailsActivity.loadDetails
 * reloads this screen's details, and then AppointmentRefresh.refresh is handed to
 * org.greenrobot.eventbus.c_2.a().c. A failure only shows the error text.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.AppointmentRefresh;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class CancelAppointmentRequest implements RequestCallback {

    private AppointmentDetailsActivity activity;
    private String appointmentSn;
    private String reason;

    CancelAppointmentRequest(AppointmentDetailsActivity activity, String appointmentSn, String reason) {
        this.activity = activity;
        this.appointmentSn = appointmentSn;
        this.reason = reason;
    }

    @Override
    public String getUrl() {
        return "https://api.shop.example/api/v2/appointmentOrder/cancel";
    }

    @Override
    public Object getBody() {
        JSONObject body = new JSONObject();
        body.put("storeId", AccountInfo.accountInfo().storeId);
        body.put("appointmentSn", appointmentSn);
        body.put("reason", reason);
        return body;
    }

    @Override
    public void onSuccess(Object body) {
        ToastUtils.showSuccess("取消成功");
        AppointmentDetailsActivity.loadDetails(activity);
        // This runs after loadDetails, so the reload for this screen is requested before the
        // refresh value is handed on.
        org.greenrobot.eventbus.c_2.a().c(AppointmentRefresh.refresh);
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    @Override
    public Object getTag() {
        return AppointmentDetailsActivity.getBaseActivity(activity);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }
}
