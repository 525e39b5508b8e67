/*
 * Confirm action of the apply-exception dialog: opens ExceptionActivity for the stored detail,
 * passing false and the screen's isReceipt flag.
 */
package gaia.logistics;

import gaia.logistics.bean.ExpressDetail;
import gaia.util.Callback;

final class ApplyExceptionListener implements Callback {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    ApplyExceptionListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final void accept(Object[] args) {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        ExceptionActivity.startFromDetail(owner.activity.current, detail, false, owner.activity.isReceipt);
    }
}
