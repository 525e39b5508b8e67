/*
 * No-argument Kotlin lambda that finishes the staff home activity it was built with, then returns
 * Unit as Function0 callers expect.
 */
package gaia.staff;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StaffManagerFinishAction extends Lambda implements Function0 {

    private StaffManagerHomeActivity activity;

    StaffManagerFinishAction(StaffManagerHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
