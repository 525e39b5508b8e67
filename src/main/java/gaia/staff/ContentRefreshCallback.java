/*
 * Callback that ignores its arguments and asks the add-staff content holder to load its data
 * again.
 */
package gaia.staff;

import gaia.util.Callback;

final class ContentRefreshCallback implements Callback {
    private final AddStaffActivity.ContentHolder holder;

    ContentRefreshCallback(AddStaffActivity.ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        holder.loadData();
    }
}
