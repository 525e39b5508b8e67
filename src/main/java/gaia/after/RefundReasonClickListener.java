/*
 * Click callback that opens an input dialog for the return reason, prefilled with the request's
 * current note and limited to 250 characters. The entered text comes back through
 * RefundNoteInputListener, which writes it into the same request object.
 */
package gaia.after;

import gaia.after.req.AfterSalesSureRefundReq;
import gaia.store.dialog.InputContentDialog;
import gaia.util.Callback;

final class RefundReasonClickListener implements Callback {
    private final AfterSalesApplyReturnActivity activity;
    private final AfterSalesSureRefundReq request;

    RefundReasonClickListener(AfterSalesApplyReturnActivity afterSalesApplyReturnActivity, AfterSalesSureRefundReq sureRefundReq) {
        activity = afterSalesApplyReturnActivity;
        request = sureRefundReq;
    }

    @Override
    public final void accept(Object[] objArr) {
        new InputContentDialog(activity).setText(request.note).setTextSize(14).setHint("输入退货原因").setMaxLength(250).setTitle("退货原因").setResultCallback(new RefundNoteInputListener(activity, request)).show();
    }
}
