/*
 * Click action for one appointment row on the member detail screen. When invoked it ignores its
 * argument and passes three values to h.a: the screen's current context, the row's appointmentSn
 * and the member's vipNo.
 */
package gaia.home.activity.cashier;

import android.support.constraint.a.a.h;

import gaia.home.bean.Appointment;

import kotlin.jvm.functions.Function1;

final class AppointmentSnClickAction implements Function1 {

  private final VipAppointmentListCallback listCallback;
  private final Appointment appointment;

  AppointmentSnClickAction(VipAppointmentListCallback listCallback, Appointment appointment) {
    this.listCallback = listCallback;
    this.appointment = appointment;
  }

  @Override
  public Object invoke(Object o) {
    h.a(listCallback.activity.current, appointment.appointmentSn, listCallback.activity.vipBean.vipNo);
    return null;
  }
}
