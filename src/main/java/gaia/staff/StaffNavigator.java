/*
 * Holds the shared StaffPicker and opens the staff home screen. StaffManagerFactory creates the
 * picker on the first getStaffManager call, and later calls return that same instance.
 * StaffItemClickListener reads its callback in select mode, so a caller can register one before
 * opening the screen. startStaffManager sends the select flag to StaffManagerHomeActivity in a
 * Bundle under "select".
 */
package gaia.staff;

import android.content.Context;
import android.os.Bundle;

import gaia.home.StaffPicker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StaffNavigator {
    private static KProperty<?>[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(StaffNavigator.class, "app_gaiaRelease"), "staffManager", "getStaffManager()Lgaia/home/StaffManager;"))};
    private static final Lazy staffManagerLazy;

    static {
        staffManagerLazy = LazyKt.lazy((Function0)StaffManagerFactory.instance);
    }

    public static final StaffPicker getStaffManager() {
        return (StaffPicker) staffManagerLazy.getValue();
    }

    public static final void startStaffManager(Context context, boolean select) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Bundle bundle = new Bundle();
        bundle.putBoolean("select", select);
        android.support.constraint.a.a.h.a(context, gaia.staff.StaffManagerHomeActivity.class, bundle);
    }
}
