/*
 * Confirm action of the delete dialog. It calls removeStaff on the permission-management activity
 * and ignores the callback arguments.
 */
package gaia.staff;

import gaia.util.Callback;

final class DeleteStaffListener implements Callback {

    private final StaffPermissionManagerActivity activity;

    DeleteStaffListener(StaffPermissionManagerActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(Object[] args) {

        activity.removeStaff();
    }
}
