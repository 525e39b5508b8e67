/*
 * Is bound to the confirm button after the pre-update load, and shows a warning that changing the
 * delivery order affects stock. Confirming runs SubmitModifyOrderListener with the same request,
 * which calls the activity's submitUpdate.
 */
package gaia.logistics;

import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

final class ModifyConfirmDialogListener implements Callback {
    private final PreUpdateModifyOrderRequest parent;

    ModifyConfirmDialogListener(PreUpdateModifyOrderRequest self) {
        this.parent = self;
    }

    @Override
    public void accept(Object[] objects) {
        PreUpdateModifyOrderRequest self = parent;

        new ConfirmDialog(self.activity.current)
                .setTitle("")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setContent("修改发货单会影响你的库存，\n请谨慎操作")
                .setConfirmListener(new SubmitModifyOrderListener(self))
                .show();
    }
}
