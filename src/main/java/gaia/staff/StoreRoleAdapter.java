/*
 * Array adapter for the role popup that returns each role's name as the item, so the simple text
 * layout shows names and not role objects.
 */
package gaia.staff;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

final class StoreRoleAdapter extends ArrayAdapter {
    private StaffPermissionManagerActivity.HeaderHolder holder;

    StoreRoleAdapter(StaffPermissionManagerActivity.HeaderHolder holder, Context activity, int layoutResId, List objects) {
        super(activity, layoutResId, objects);
        this.holder = holder;
    }

    @Override
    public final Object getItem(int position) {
        // Reads the holder's current role list on every call, not the list passed to the
        // constructor.
        return holder.data.storeRoleResps.get(position).name;
    }
}
