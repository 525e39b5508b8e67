/*
 * RxJava completion action for the resend countdown. It relabels the count button to "重新发送" and
 * enables it again so another code can be requested.
 */
package gaia.staff;

import io.reactivex.functions.Action;

final class CountdownFinishedAction implements Action {

    private final AddStaffConfirmSMSActivity.ContentHolder holder;

    CountdownFinishedAction(AddStaffConfirmSMSActivity.ContentHolder holder) {

        this.holder = holder;
    }

    @Override
    public void run() {
        holder.mCount.setText("重新发送");
        holder.mCount.setEnabled(true);
    }
}
