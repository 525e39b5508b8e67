/*
 * No-argument Kotlin function that shows a confirm dialog before calling a VIP customer. The
 * dialog's content is the customer's mobile number, and its confirm button hands off to
 * CallCustomerConfirmCallback.
 */
package gaia.home.activity.home;

import gaia.home.bean.VIPBean;
import gaia.store.dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallCustomerConfirmAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Read by CallCustomerConfirmCallback, so both fields stay package-visible.
     */
    final VIPBean vip;
    final AppointmentDetailRequest owner;

    CallCustomerConfirmAction(VIPBean vip, AppointmentDetailRequest owner) {
        super(0);
        this.vip = vip;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        new ConfirmDialog(AppointmentDetailsActivity.getBaseActivity(owner.activity)).title
            ("").content(vip.mobile).cancelText("取消").confirmText("去拨号").onConfirm(new CallCustomerConfirmCallback(this)).show();
        return Unit.INSTANCE;
    }
}
