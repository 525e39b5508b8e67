/*
 * Holds a callback that receives a Staff. The getter casts the stored wildcard-typed function back
 * to the plain type and returns null until setCallback has stored one.
 */
package gaia.home;

import kotlin.Unit;

import gaia.staff.bean.Staff;

public final class StaffPicker {
    private kotlin.jvm.functions.Function1<? super Staff, Unit> callback;

    public final kotlin.jvm.functions.Function1<Staff, Unit> getCallback() {
        return (kotlin.jvm.functions.Function1<Staff, Unit>) this.callback;
    }

    public final void setCallback(kotlin.jvm.functions.Function1<? super Staff, Unit> callback) {
        this.callback = callback;
    }
}
