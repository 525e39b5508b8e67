/*
 * Copies each checkbox change into the StorePermission bound to its holder, so the confirm step
 * later reads the user's choices from the permission objects.
 */
package gaia.staff;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final StaffPermissionManagerActivity.ContentHolder holder;

    CheckedChangeListener(StaffPermissionManagerActivity.ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Skips changes made before the holder is first bound, when no permission is attached yet.
        if (holder.permission != null) {
            holder.permission.has = b;
        }
    }
}
