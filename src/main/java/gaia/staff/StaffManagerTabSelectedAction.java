package gaia.staff;

import android.content.Context;
import android.support.design.widget.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument Kotlin lambda for tab selection. It casts the argument to TabLayout.Tab and checks
 * that it is not null. It then opens the add-staff screen from the home activity whatever tab was
 * chosen, and returns Unit.
 */
final class StaffManagerTabSelectedAction extends Lambda implements Function1 {

    private StaffManagerHomeActivity activity;

    StaffManagerTabSelectedAction(StaffManagerHomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object tab) {
        Intrinsics.checkParameterIsNotNull((TabLayout.Tab) tab, "it");
        AddStaffActivity.launch((Context) activity);
        return Unit.INSTANCE;
    }
}
