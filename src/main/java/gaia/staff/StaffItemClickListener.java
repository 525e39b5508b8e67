/*
 * Handles a tap on one row of the staff list. In select mode the tapped employee goes to the
 * callback registered on the shared StaffPicker, and the list screen then closes. Otherwise the
 * permission screen opens for that employee's mobile number, but only when the employee's viewFlag
 * is set.
 */
package gaia.staff;

import android.content.Context;
import android.view.View;

import gaia.staff.bean.Staff;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class StaffItemClickListener implements View.OnClickListener {

    private StaffListCallback parent;

    private Staff staff;

    StaffItemClickListener(StaffListCallback parent, Staff staff) {
        this.parent = parent;
        this.staff = staff;
    }

    @Override
    public void onClick(View v) {

        if (parent.activity.isSelectMode()) {
            // 选择模式下把选中的员工回传给调用方
            Function1<Staff, Unit> callback = StaffNavigator.getStaffManager().getCallback();
            if (callback != null) {
                Staff staff = this.staff;
                Intrinsics.checkExpressionValueIsNotNull(staff, "x");
                callback.invoke(staff);
            }
            // The list still closes when no callback is registered, so a selection with no
            // listener simply exits.
            parent.activity.finish();
        } else {
            if (staff.viewFlag) {
                StaffPermissionManagerActivity.start((Context) StaffManagerHomeActivity.getBaseActivity(parent.activity), staff.mobile);
            }
        }
    }
}
