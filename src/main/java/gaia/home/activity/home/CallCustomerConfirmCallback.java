/*
 * Confirm handler for the call dialog, which passes the base activity and the VIP's mobile number
 * from its parent action to h.b.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class CallCustomerConfirmCallback<T> implements Callback<Object> {

    private CallCustomerConfirmAction parent;

    CallCustomerConfirmCallback(CallCustomerConfirmAction parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Object[] objects) {
        android.support.constraint.a.a.h.b(AppointmentDetailsActivity.getBaseActivity(parent.owner.activity),
            parent.vip.mobile);
    }
}
