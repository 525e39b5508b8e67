/*
 * Confirm handler for the cancel-reason dialog, which sends the appointment's serial number and
 * the entered text to AppointmentDetailsActivity.requestWithParams.
 */
package gaia.home.activity.home;

import gaia.home.bean.Appointment;
import gaia.util.Callback;

final class CancelReasonCallback<T> implements Callback<String> {

    private CancelReasonDialogAction parent;

    CancelReasonCallback(CancelReasonDialogAction parent) {
        this.parent = parent;
    }

    @Override
    public void accept(String[] abc) {
        Appointment appointment = parent.appointment;
        // A missing appointment sends a null serial number instead of throwing.
        String appointmentSn = appointment != null ? appointment.appointmentSn : null;
        AppointmentDetailsActivity.requestWithParams(parent.owner.activity, appointmentSn, abc[0]);
    }
}
