/*
 * Handles a pick in the role popup: the chosen role becomes the selected one in the shared
 * response, its name replaces the label, the popup closes, and the header's refresh callback
 * redraws the list so the rows follow the new role's permissions.
 */
package gaia.staff;

import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

final class RoleSelectListener implements AdapterView.OnItemClickListener {
    private final StaffPermissionManagerActivity.HeaderHolder holder;
    private final ListPopupWindow popup;

    RoleSelectListener(StaffPermissionManagerActivity.HeaderHolder holder, ListPopupWindow popup) {
        this.holder = holder;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes storeRoleResps directly, because StoreRoleAdapter shows that same list
        // in the same order.
        holder.data.curData = holder.data.storeRoleResps.get(position);
        holder.mPopList.setText(holder.data.curData.name);
        popup.dismiss();
        holder.refreshCallback.accept();
    }
}
