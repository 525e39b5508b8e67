/*
 * Callback that calls loadConfig on the permission-management activity each time it fires and
 * ignores the arguments it is given.
 */
package gaia.staff;

import gaia.util.Callback;

final class PermissionLoadListener implements Callback {

    private final StaffPermissionManagerActivity activity;

    PermissionLoadListener(StaffPermissionManagerActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(Object[] args) {

        activity.loadConfig();
    }
}
