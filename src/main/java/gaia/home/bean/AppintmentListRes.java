/*
 * Holds a list of appointments and a RemindNumRes, both set and read through plain accessors.
 */
package gaia.home.bean;

import gaia.home.response.RemindNumRes;

import java.util.List;

public final class AppintmentListRes {
    /**
     * Declared with a wildcard so setAppointments accepts a list of any Appointment subtype;
     * getAppointments returns that same list cast to List<Appointment>.
     */
    private List<? extends Appointment> appointments;
    private RemindNumRes remindLineNumResp;

    public final List<Appointment> getAppointments() {
        return (List<Appointment>) this.appointments;
    }

    public final RemindNumRes getRemindLineNumResp() {
        return this.remindLineNumResp;
    }

    public final void setAppointments(List<? extends Appointment> appointments) {
        this.appointments = appointments;
    }

    public final void setRemindLineNumResp(RemindNumRes remindLineNumResp) {
        this.remindLineNumResp = remindLineNumResp;
    }
}
