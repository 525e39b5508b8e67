/*
 * Result callback for the return-reason input dialog. It takes the first entry of the received
 * array, stores it as the refund request's note and shows it in the activity's sureAdapter. The
 * array must be a String[] with at least one element.
 */
package gaia.after;

import gaia.after.req.AfterSalesSureRefundReq;
import gaia.util.Callback;

final class RefundNoteInputListener implements Callback {
    private final AfterSalesApplyReturnActivity activity;
    private final AfterSalesSureRefundReq request;

    RefundNoteInputListener(AfterSalesApplyReturnActivity afterSalesApplyReturnActivity, AfterSalesSureRefundReq sureRefundReq) {
        activity = afterSalesApplyReturnActivity;
        request = sureRefundReq;
    }

    @Override
    public final void accept(Object[] objArr) {
        AfterSalesApplyReturnActivity afterSalesApplyReturnActivity = activity;
        AfterSalesSureRefundReq afterSalesSureRefundReq = request;
        String[] strArr = (String[]) objArr;
        afterSalesSureRefundReq.note = strArr[0];
        afterSalesApplyReturnActivity.sureAdapter.setValue(strArr[0]);
    }
}
