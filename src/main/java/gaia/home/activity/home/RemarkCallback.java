/*
 * Confirm handler for the remark dialog, which posts the appointment's serial number with the
 * entered text through AppointmentDetailsActivity.postWithParams.
 */
package gaia.home.activity.home;

import gaia.home.bean.Appointment;
import gaia.util.Callback;

final class RemarkCallback<T> implements Callback<String> {

    private RemarkDialogAction parent;

    RemarkCallback(RemarkDialogAction parent) {
        this.parent = parent;
    }

    @Override
    public void accept(String[] abc) {
        Appointment appointment = parent.appointment;
        // A null appointment yields a null serial number instead of an exception.
        String appointmentSn = appointment != null ? appointment.appointmentSn : null;
        AppointmentDetailsActivity.postWithParams(parent.owner.activity, appointmentSn, abc[0]);
    }
}
