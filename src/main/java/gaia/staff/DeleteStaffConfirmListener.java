/*
 * On invocation, asks the user to confirm deleting the employee. Only the dialog's confirm
 * listener, DeleteStaffListener, goes on to call removeStaff on the permission screen.
 */
package gaia.staff;

import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

final class DeleteStaffConfirmListener implements Callback {

    private final StaffPermissionManagerActivity activity;

    DeleteStaffConfirmListener(StaffPermissionManagerActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(Object[] args) {

        new ConfirmDialog(activity).setContent("您确定要删除该员工？").setConfirmListener(new DeleteStaffListener(activity)).show();
    }
}
