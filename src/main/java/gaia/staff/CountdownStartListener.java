/*
 * Callback that forwards each invocation to the holder's resendCode method; the arguments passed
 * in are not used.
 */
package gaia.staff;

import gaia.util.Callback;

final class CountdownStartListener implements Callback {

    private final AddStaffConfirmSMSActivity.ContentHolder holder;

    CountdownStartListener(AddStaffConfirmSMSActivity.ContentHolder holder) {

        this.holder = holder;
    }

    @Override
    public void accept(Object[] args) {

        holder.resendCode();
    }
}
