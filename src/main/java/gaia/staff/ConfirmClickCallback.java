package gaia.staff;

import gaia.staff.bean.StorePermission;
import gaia.util.Callback;

import io.reactivex.Observable;

import java.util.Collections;

final class ConfirmClickCallback implements Callback {
    private final StaffPermissionManagerActivity.FooterHolder holder;

    ConfirmClickCallback(StaffPermissionManagerActivity.FooterHolder holder) {
        this.holder = holder;
    }

    /**
     * Reads holder.role when clicked; with no role nothing is saved. A role without a permission
     * list counts as an empty selection. defaultIfEmpty ensures reduce always emits one value, so
     * saveAuthorities runs exactly once. Granted ids 4 and 9 give "4,9".
     */
    @Override
    public final void accept(Object[] args) {
        if (holder.role == null) return;
        // Joins the ids of the granted permissions with commas; an empty selection yields the id of an empty permission
        Observable.fromIterable(holder.role.storeAuthorityResps == null
                        ? Collections.<StorePermission>emptyList() : holder.role.storeAuthorityResps)
                .filter(StaffPermissionManagerActivity.FooterHolder::isGranted)
                .defaultIfEmpty(new StorePermission())
                .map(StaffPermissionManagerActivity.FooterHolder::getPermissionId)
                .reduce(StaffPermissionManagerActivity.FooterHolder::joinIds)
                .subscribe((authorities) -> holder.saveAuthorities((String) authorities));
    }
}
