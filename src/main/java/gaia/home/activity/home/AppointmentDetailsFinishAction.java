/*
 * Wraps closing the appointment details screen as a no-argument Kotlin function that returns Unit.
 */
package gaia.home.activity.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppointmentDetailsFinishAction extends Lambda<Unit> implements Function0<Unit> {
    private AppointmentDetailsActivity activity;

    AppointmentDetailsFinishAction(AppointmentDetailsActivity activity) {
        // Lambda's constructor takes the arity, and 0 matches the no-argument invoke of Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
