/*
 * Confirm action of the inspection-pass dialog: hands the screen and the detail to
 * GoodDetailActivity.passInspection, ignoring the dialog's arguments.
 */
package gaia.logistics;

import gaia.logistics.bean.ExpressDetail;
import gaia.util.Callback;

final class InspectionPassListener implements Callback {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    InspectionPassListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final void accept(Object[] args) {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        GoodDetailActivity.passInspection(owner.activity, detail);
    }
}
