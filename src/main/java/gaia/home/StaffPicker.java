package gaia.home;

import c.i;

import gaia.staff.bean.Staff;

public final class StaffPicker {
    private c.b.a.b_2<? super Staff, i> callback;

    /**
     * Returns null until setCallback has been called.
     */
    public final c.b.a.b_2<Staff, i> getCallback() {
        return (c.b.a.b_2<Staff, i>) this.callback;
    }

    public final void setCallback(c.b.a.b_2<? super Staff, i> callback) {
        this.callback = callback;
    }
}
