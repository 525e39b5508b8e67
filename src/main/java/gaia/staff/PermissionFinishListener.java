/*
 * Callback that finishes the permission-management activity on every invocation, whatever
 * arguments it is given.
 */
package gaia.staff;

import gaia.util.Callback;

final class PermissionFinishListener implements Callback {

    private final StaffPermissionManagerActivity activity;

    PermissionFinishListener(StaffPermissionManagerActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(Object[] args) {

        activity.finish();
    }
}
