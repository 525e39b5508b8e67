/*
 * One-argument Kotlin function that opens the product detail screen for the commodity attached to
 * a clicked appointment, launching it from the owning request's activity.
 */
package gaia.home.activity.home;

import gaia.home.bean.Appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AppointmentProductClickAction extends Lambda<Unit> implements Function1<Appointment, Unit> {

    private AppointmentDetailRequest owner;

    AppointmentProductClickAction(AppointmentDetailRequest owner, Appointment appointment) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Appointment appointment) {
        Long key = appointment.commodityResp.key;
        // A null commodity key becomes 0L, because start takes a primitive long.
        ProductDetailActivity.Companion.start(owner.activity, key != null ? key.longValue() : 0L);
        return Unit.INSTANCE;
    }
}
