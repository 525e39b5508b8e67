/*
 * Request callback that marks an appointment finished for the current store. getBody sends the
 * store id, the appointment serial number and the reason as a JSON object. On success it shows a
 * toast, reloads the appointment details screen and posts AppointmentRefresh.refresh on the
 * default EventBus so that other subscribers can refresh as well. On error it only shows the
 * server message, and the tag ties the request to the details activity's base activity.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.AppointmentRefresh;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentFinishRequest implements RequestCallback {

    private AppointmentDetailsActivity activity;

    /** The Appointmentsn. */
    private String appointmentSn;

    /** The Reason. */
    private String reason;

    /**
     * Instantiates a new AppointmentFinishRequest.
     *
     * @param activity the activity
     * @param appointmentSn the appointment sn
     * @param reason the reason
     */
    AppointmentFinishRequest(AppointmentDetailsActivity activity, String appointmentSn,
                             String reason) {
        this.activity = activity;
        this.appointmentSn = appointmentSn;
        this.reason = reason;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v2/appointmentOrder/finish";
    }

    @Override
    public String getLoadingMessage() {
        // Returns an empty string, whereas RecommendListRequest returns null for the same hook.
        return "";
    }

    @Override
    public Object getBody() {
        JSONObject jsonObject = new JSONObject();
        // storeId is read from the shared AccountInfo each time getBody runs, not when the request
        // is constructed.
        jsonObject.put("storeId", AccountInfo.accountInfo().storeId);
        jsonObject.put("appointmentSn",this.appointmentSn);
        jsonObject.put("reason",this.reason);
        return jsonObject;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }

    @Override
    public void onSuccess(Object result) {
        ToastUtils.showSuccess((CharSequence) "已体验成功");
        // Reloads this screen directly; the event that follows reaches any other
        // AppointmentRefresh subscribers.
        AppointmentDetailsActivity.loadDetails(this.activity);
        EventBus.getDefault().post(AppointmentRefresh.refresh);
    }

    @Override
    public void onError(String error) {
        // A null error message throws here before any toast is shown.
        Intrinsics.checkParameterIsNotNull(error, "error");
        ToastUtils.showError((CharSequence) error);
    }

    @Override
    public Object getTag() {
        return AppointmentDetailsActivity.getBaseActivity(this.activity);
    }

}
