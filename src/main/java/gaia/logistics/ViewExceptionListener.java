/*
 * Handler for the sending side's view-exception button: opens ExceptionActivity.startView with the
 * detail's id, true and the screen's isReceipt flag, the same call that
 * ViewInspectionExceptionListener makes for the receiving side.
 */
package gaia.logistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gaia.logistics.bean.ExpressDetail;

final class ViewExceptionListener implements Function0 {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    ViewExceptionListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        ExceptionActivity.startView(owner.activity.current, detail.id, true, owner.activity.isReceipt);
        return Unit.INSTANCE;
    }
}
