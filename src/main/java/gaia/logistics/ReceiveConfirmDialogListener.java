/*
 * Handler for the receiving side's sign-for-receipt button. It shows a confirmation dialog with
 * cancel and sign actions, and only on confirm runs ReceiveConfirmListener with the same owner and
 * detail. It returns Unit so that it fits the Kotlin function type.
 */
package gaia.logistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gaia.logistics.bean.ExpressDetail;
import gaia.store.dialog.ConfirmDialog;

final class ReceiveConfirmDialogListener implements Function0
{
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    ReceiveConfirmDialogListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        (new ConfirmDialog(owner.activity.current))
                .setTitle("").setCancelText("取消")
                .setConfirmText("签收").setContent("请确认签收？")
                .setConfirmListener(new ReceiveConfirmListener(owner, detail)).show();
        return Unit.INSTANCE;
    }
}
