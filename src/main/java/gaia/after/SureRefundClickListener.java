/*
 * Click callback for confirming a return. It hands the refund request it was built with to
 * AfterSalesApplyReturnActivity.submitRefund, ignoring the callback arguments.
 */
package gaia.after;

import gaia.after.req.AfterSalesSureRefundReq;
import gaia.util.Callback;

final class SureRefundClickListener implements Callback {
    private final AfterSalesApplyReturnActivity activity;
    private final AfterSalesSureRefundReq request;

    SureRefundClickListener(AfterSalesApplyReturnActivity afterSalesApplyReturnActivity, AfterSalesSureRefundReq sureRefundReq) {
        activity = afterSalesApplyReturnActivity;
        request = sureRefundReq;
    }

    @Override
    public final void accept(Object[] objArr) {
        activity.submitRefund(request);
    }
}
