/*
 * Kotlin no-argument action that reloads the appointment fragment starting again at page 1 and
 * returns Unit.
 */
package gaia.home.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadAction extends Lambda implements Function0 {

    private AppointmentFragment owner;

    ReloadAction(AppointmentFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AppointmentFragment.loadPage(owner, 1);
        return Unit.INSTANCE;
    }
}
