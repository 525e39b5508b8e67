/*
 * Handler for the sending side's modify-order button: opens ModifyOrderNumActivity from the
 * current context with the detail's id, and returns Unit so that it fits the Kotlin function type.
 */
package gaia.logistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gaia.logistics.bean.ExpressDetail;

final class ModifyOrderNumListener implements Function0 {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    ModifyOrderNumListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        ModifyOrderNumActivity.start(owner.activity.current, detail.id);
        return Unit.INSTANCE;
    }
}
