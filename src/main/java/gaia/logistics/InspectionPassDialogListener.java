/*
 * Handler for the receiving side's inspection-pass button. It shows a confirm dialog whose message
 * includes the freight amount formatted to two decimals, and on confirm runs
 * InspectionPassListener with the same owner and detail. A null logisticsPrice shows as 0.00, and
 * 12.5 shows as ¥12.50.
 */
package gaia.logistics;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gaia.logistics.bean.ExpressDetail;
import gaia.store.dialog.ConfirmDialog;

final class InspectionPassDialogListener implements Function0 {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    InspectionPassDialogListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        (new ConfirmDialog(owner.activity.current)).setTitle("").setCancelText("").setConfirmText("验货通过").setContent(String.format("请确认货品数量与质量没问题，验收通过后会将运费(¥%.2f)通过钱包支付给发货方", detail.logisticsPrice == null ? BigDecimal.ZERO : detail.logisticsPrice)).setConfirmListener(new InspectionPassListener(owner, detail)).show();
        return Unit.INSTANCE;
    }
}
