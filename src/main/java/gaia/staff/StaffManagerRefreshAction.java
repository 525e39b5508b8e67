/*
 * No-argument Kotlin lambda that reloads the staff home screen by passing its stored activity to
 * the static StaffManagerHomeActivity.refreshData, then returns Unit.
 */
package gaia.staff;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StaffManagerRefreshAction extends Lambda implements Function0 {

    private StaffManagerHomeActivity activity;

    StaffManagerRefreshAction(StaffManagerHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        StaffManagerHomeActivity.refreshData(activity);
        return Unit.INSTANCE;
    }
}
