/*
 * No-argument Kotlin function that closes the appointments screen when invoked and returns Unit,
 * for use wherever a () -> Unit is expected.
 */
package gaia.home.activity.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishAppointmentsAction extends Lambda<Unit> implements Function0<Unit> {
    private AppointmentsActivity activity;

    FinishAppointmentsAction(AppointmentsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
