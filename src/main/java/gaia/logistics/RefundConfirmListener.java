/*
 * Confirm action of the return-to-stock dialog: passes the screen and the detail to
 * GoodDetailActivity.confirmRefund, ignoring the dialog's arguments.
 */
package gaia.logistics;

import gaia.logistics.bean.ExpressDetail;
import gaia.util.Callback;

final class RefundConfirmListener implements Callback {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    RefundConfirmListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final void accept(Object[] args) {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        GoodDetailActivity.confirmRefund(owner.activity, detail);
    }
}
