/*
 * Click callback on the header's role label that opens a drop-down list of the store's roles
 * anchored to that label. Each click builds a new ListPopupWindow whose rows show role names
 * through StoreRoleAdapter and whose item clicks go to RoleSelectListener, which changes the
 * selected role.
 */
package gaia.staff;

import android.support.v7.widget.ListPopupWindow;
import android.view.Gravity;

import gaia.store.base.BaseActivity;
import gaia.util.Callback;
import gaia.util.DisplayUtils;

final class RolePopupCallback implements Callback {
    private final StaffPermissionManagerActivity.HeaderHolder holder;
    private final BaseActivity activity;

    RolePopupCallback(StaffPermissionManagerActivity.HeaderHolder holder, BaseActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] args) {
        ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setDropDownGravity(Gravity.RIGHT);
        // Sizes are given in dp and scaled by the screen density: at density 2.0 the width is 240
        // px and the vertical offset is 16 px.
        popup.setContentWidth(Math.round(120.0F * DisplayUtils.getDensity()));
        popup.setVerticalOffset(Math.round(8.0F * DisplayUtils.getDensity()));
        popup.setAnchorView(holder.mPopList);
        // holder.data is only set when the header is bound, so this needs a bound header.
        popup.setAdapter(new StoreRoleAdapter(holder, activity, android.R.layout.simple_list_item_1, holder.data.storeRoleResps));
        popup.setOnItemClickListener(new RoleSelectListener(holder, popup));
        popup.show();
    }
}
