/*
 * Handler for the sending side's return-to-stock button. It shows a dialog asking the user to
 * confirm the goods are back in the store warehouse, warning that this cancels the delivery order.
 * Only on confirm does it run RefundConfirmListener with the same owner and detail.
 */
package gaia.logistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gaia.logistics.bean.ExpressDetail;
import gaia.store.dialog.ConfirmDialog;

final class RefundStockDialogListener implements Function0
{
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    RefundStockDialogListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        (new ConfirmDialog(owner.activity.current))
                .setTitle("").setCancelText("")
                .setContent("请确认发出的商品已经退回店铺仓库，确认退货入库后会取消发货单。")
                .setConfirmText("确认退货入库").setConfirmListener(
                        new RefundConfirmListener(owner, detail)).show();
        return Unit.INSTANCE;
    }
}
