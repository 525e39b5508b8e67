/*
 * Confirm action of the receipt dialog: passes the screen and the detail to
 * GoodDetailActivity.confirmReceive, ignoring the dialog's arguments.
 */
package gaia.logistics;

import gaia.logistics.bean.ExpressDetail;
import gaia.util.Callback;

final class ReceiveConfirmListener implements Callback {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    ReceiveConfirmListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final void accept(Object[] args) {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        GoodDetailActivity.confirmReceive(owner.activity, detail);
    }
}
