/*
 * Callback that ignores its arguments and makes the permission adapter rebind every row, so the
 * row count and views are worked out again from its current data.
 */
package gaia.staff;

import gaia.util.Callback;

final class AdapterRefreshCallback implements Callback {
    private final StaffPermissionManagerActivity.PermissionAdapter adapter;

    AdapterRefreshCallback(StaffPermissionManagerActivity.PermissionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object[] args) {
        adapter.notifyDataSetChanged();
    }
}
