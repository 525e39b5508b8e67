/*
 * Store list plus a switch-store result, with the stores held as a wildcard list.
 */
package gaia.home.response;

import gaia.home.bean.Store;

import java.util.List;

public final class QueryStoreAndSureSwitchRes {

    private List<? extends Store> stores;

    private SureSwitchStoreRes switchResp;


    /**
     * Unchecked cast of the stored wildcard list to List<Store>; the same list object is returned.
     */
    public final List<Store> getStores() {
        return (List<Store>) stores;
    }


    public final SureSwitchStoreRes getSwitchResp() {
        return this.switchResp;
    }


    /**
     * Accepts a list of any Store subtype and keeps it by reference.
     */
    public final void setStores(List<? extends Store> stores) {
        this.stores = stores;
    }


    public final void setSwitchResp(SureSwitchStoreRes switchResp) {
        this.switchResp = switchResp;
    }
}
