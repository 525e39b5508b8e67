/*
 * Click callback that reads the current appointment from an AppointmentViewHolder and passes it to
 * that holder's onClick listener.
 */
package gaia.home.adapter;

import gaia.home.bean.Appointment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AppointmentSelectAction extends Lambda implements Function0 {
    private AppointmentAdapter.AppointmentViewHolder provider;

    AppointmentSelectAction(AppointmentAdapter.AppointmentViewHolder appointmentSource) {
        super(0);
        this.provider = appointmentSource;
    }

    @Override
    public final Object invoke() {
        // Both the appointment and the listener are read at click time, not at construction, so a
        // rebind or a later listener change is picked up; a null appointment or a null listener
        // makes the click do nothing.
        Appointment appointment = this.provider.getAppointment();
        if (appointment != null) {
            Function1<Appointment, Unit> listener = this.provider.getOnClick();
            if (listener != null) {
                listener.invoke(appointment);
            }
        }
        return Unit.INSTANCE;
    }
}
