/*
 * Acts as the confirm action of the stock warning dialog from ModifyConfirmDialogListener, and
 * calls the activity's submitUpdate.
 */
package gaia.logistics;

import gaia.util.Callback;

final class SubmitModifyOrderListener implements Callback {
    private final PreUpdateModifyOrderRequest parent;

    SubmitModifyOrderListener(PreUpdateModifyOrderRequest self) {
        this.parent = self;
    }

    @Override
    public void accept(Object[] objects) {
        parent.activity.submitUpdate();
    }
}
