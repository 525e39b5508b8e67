/*
 * No-argument Kotlin function that, each time it is invoked, reloads the details by passing the
 * stored activity to the static AppointmentDetailsActivity.loadDetails, then returns Unit.
 */
package gaia.home.activity.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppointmentDetailsRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    private AppointmentDetailsActivity activity;

    AppointmentDetailsRefreshAction(AppointmentDetailsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        AppointmentDetailsActivity.loadDetails(activity);
        return Unit.INSTANCE;
    }
}
