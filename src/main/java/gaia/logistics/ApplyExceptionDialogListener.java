/*
 * Runs when the receiving side taps the apply-exception button. It shows a confirmation dialog
 * with cancel and confirm actions. Only on confirm does it hand the same owner and detail to
 * ApplyExceptionListener. It returns Unit so that it fits the Kotlin no-argument function type.
 */
package gaia.logistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gaia.logistics.bean.ExpressDetail;
import gaia.store.dialog.ConfirmDialog;

final class ApplyExceptionDialogListener implements Function0 {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    ApplyExceptionDialogListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        new ConfirmDialog(owner.activity.current).setTitle("").setCancelText("取消").setConfirmText("申请验货异常").setContent("请确认申请验货异常?").setConfirmListener(new ApplyExceptionListener(owner, detail)).show();
        return Unit.INSTANCE;
    }
}
