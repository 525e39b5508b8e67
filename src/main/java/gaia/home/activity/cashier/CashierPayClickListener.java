/*
 * Click callback that picks the next payment request from the activity's current pay type.
 */
package gaia.home.activity.cashier;

import android.view.View;

import gaia.util.Callback;

final class CashierPayClickListener<T> implements Callback<View> {
    private CashierPayHomeActivity activity;

    CashierPayClickListener(CashierPayHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(View... args) {
        // Types 6 and 10 both request the order detail, 7 starts WeChat pay and 4 requests the pay
        // status. Any other value does nothing. The type is passed along, so each called method
        // knows which branch it came from.
        switch (activity.getPayType()) {
            case 6:
                CashierPayHomeActivity.requestOrderDetail(activity, 6);
                break;
            case 7:
                CashierPayHomeActivity.startWeChatPay(activity, 7);
                break;
            case 4:
                CashierPayHomeActivity.requestPayStatus(activity, 4);
                break;
            case 10:
                CashierPayHomeActivity.requestOrderDetail(activity, 10);
                break;
            default:
                break;
        }
    }
}
