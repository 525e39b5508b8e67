/*
 * No-argument Kotlin function that opens a text input dialog for the appointment's cancel reason,
 * limited to 30 characters, with CancelReasonCallback handling the confirm.
 */
package gaia.home.activity.home;

import gaia.home.bean.Appointment;
import gaia.store.dialog.InputContentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelReasonDialogAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Package-visible so that CancelReasonCallback can read the owner's activity and the
     * appointment through this object.
     */
    final AppointmentDetailRequest owner;
    final Appointment appointment;

    CancelReasonDialogAction(AppointmentDetailRequest owner, Appointment appointment) {
        super(0);
        this.owner = owner;
        this.appointment = appointment;
    }

    @Override
    public Unit invoke() {
        new InputContentDialog(AppointmentDetailsActivity.getBaseActivity(owner.activity))
            .title("预约取消原因").hint("最多只能输入30个字").maxLength(30).onConfirm(new CancelReasonCallback(this)).show();
        return Unit.INSTANCE;
    }
}
