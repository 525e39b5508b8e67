package gaia.staff;

import gaia.util.Callback;

final class PhoneNumberCallback implements Callback {
    private final AddStaffActivity.ContentHolder holder;

    PhoneNumberCallback(AddStaffActivity.ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        // Enabled only at exactly 11 characters. A 10-character entry keeps confirm disabled.
        holder.mConfirm.setEnabled(((String[]) args)[0].length() == 11);
    }
}
