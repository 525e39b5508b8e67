/*
 * Callback that finishes AfterSalesApplyReturnActivity when invoked, closing the apply-return
 * screen regardless of the arguments passed to accept.
 */
package gaia.after;

import gaia.util.Callback;

final class ApplyReturnFinishListener implements Callback {
    private final AfterSalesApplyReturnActivity activity;

    ApplyReturnFinishListener(AfterSalesApplyReturnActivity afterSalesApplyReturnActivity) {
        activity = afterSalesApplyReturnActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        activity.finish();
    }
}
