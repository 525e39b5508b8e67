/*
 * Reacts to one appointment being chosen from a list. When the fragment reached through the list
 * callback still has an activity, it passes that activity, the appointment serial number and the
 * store VIP number to h.a. The Appointment given to the constructor is not kept; only the item
 * passed to invoke is used.
 */
package gaia.home.fragment;

import android.app.Activity;
import android.support.constraint.a.a.h;
import android.support.v4.app.FragmentActivity;

import gaia.home.bean.Appointment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppointmentOpener extends Lambda implements Function1 {
    private AppointmentListCallback fragment;

    AppointmentOpener(Appointment appointment, AppointmentListCallback listCallback) {
        super(1);
        this.fragment = listCallback;
    }

    @Override
    public final Object invoke(Object ob) {
        Appointment appointment1 = (Appointment) ob;
        // These checks throw when appointmentSn or storeVipResp.vipNo is null. A null storeVipResp
        // throws earlier, when its field is read.
        Intrinsics.checkParameterIsNotNull(appointment1, "it");
        FragmentActivity activity = fragment.fragment.getActivity();
        // A detached fragment has no activity, so the selection is dropped without any call.
        if (activity != null) {
            Activity appActivity = (Activity) activity;
            String appointmentSn = appointment1.appointmentSn;
            Intrinsics.checkExpressionValueIsNotNull((Object) appointmentSn, "it.appointmentSn");
            String vipNo = appointment1.storeVipResp.vipNo;
            Intrinsics.checkExpressionValueIsNotNull((Object) vipNo, "it.storeVipResp.vipNo");
            h.a(appActivity, appointmentSn, vipNo);
        }
        return Unit.INSTANCE;
    }
}
