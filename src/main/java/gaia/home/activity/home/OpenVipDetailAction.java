/*
 * No-argument Kotlin function that opens the VIP detail screen for the stored customer. It passes
 * the VIP number and launches from the base activity of the owning request's details screen.
 */
package gaia.home.activity.home;

import gaia.home.activity.cashier.VIPDetailActivity;
import gaia.home.bean.VIPBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenVipDetailAction extends Lambda<Unit> implements Function0<Unit> {
    private VIPBean vip;
    private AppointmentDetailRequest owner;

    OpenVipDetailAction(VIPBean vip, AppointmentDetailRequest owner) {
        super(0);
        this.vip = vip;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        VIPDetailActivity.start(AppointmentDetailsActivity.getBaseActivity(owner.activity),
            vip.vipNo);
        return Unit.INSTANCE;
    }
}
