/*
 * No-argument Kotlin function that opens a text input dialog for a remark, limited to 30
 * characters, with RemarkCallback handling the confirm.
 */
package gaia.home.activity.home;

import gaia.home.bean.Appointment;
import gaia.store.dialog.InputContentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RemarkDialogAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Package-visible so that RemarkCallback can reach the owner's activity and the appointment.
     */
    final AppointmentDetailRequest owner;
    final Appointment appointment;

    RemarkDialogAction(AppointmentDetailRequest owner, Appointment appointment) {
        super(0);
        this.owner = owner;
        this.appointment = appointment;
    }

    @Override
    public Unit invoke() {
        new InputContentDialog(AppointmentDetailsActivity.getBaseActivity(owner.activity)).hint
            ("最多只能输入30个字").maxLength(30).title("填写备注").onConfirm(new RemarkCallback(this)).show();
        return Unit.INSTANCE;
    }
}
