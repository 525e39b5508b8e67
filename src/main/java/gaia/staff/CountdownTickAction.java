/*
 * RxJava consumer run on each countdown tick. It shows the received Long as the seconds left
 * before resending, so 42 becomes "42秒后重发", and keeps the button disabled.
 */
package gaia.staff;

import io.reactivex.functions.Consumer;

final class CountdownTickAction implements Consumer {

    private final AddStaffConfirmSMSActivity.ContentHolder holder;

    CountdownTickAction(AddStaffConfirmSMSActivity.ContentHolder holder) {

        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        Long aLong = (Long) o;
        holder.mCount.setText(aLong + "秒后重发");
        holder.mCount.setEnabled(false);
    }
}
