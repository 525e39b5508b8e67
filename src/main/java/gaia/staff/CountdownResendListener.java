/*
 * Callback that forwards each invocation to the holder's requestCode method and does not use the
 * arguments it receives.
 */
package gaia.staff;

import gaia.util.Callback;

final class CountdownResendListener implements Callback {

    private final AddStaffConfirmSMSActivity.ContentHolder holder;

    CountdownResendListener(AddStaffConfirmSMSActivity.ContentHolder holder) {

        this.holder = holder;
    }

    @Override
    public void accept(Object[] args) {

        holder.requestCode();
    }
}
