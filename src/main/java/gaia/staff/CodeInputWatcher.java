/*
 * Enables the confirm button only while the first argument, read as the current code text, is
 * exactly six characters long; five or seven leave it disabled.
 */
package gaia.staff;

import gaia.util.Callback;

final class CodeInputWatcher implements Callback {

    private final AddStaffConfirmSMSActivity.ContentHolder holder;

    CodeInputWatcher(AddStaffConfirmSMSActivity.ContentHolder holder) {

        this.holder = holder;
    }

    @Override
    public void accept(Object[] args) {

        // 验证码满6位才可确认
        holder.mConfirm.setEnabled(((String[]) args)[0].length() == 6);
    }
}
