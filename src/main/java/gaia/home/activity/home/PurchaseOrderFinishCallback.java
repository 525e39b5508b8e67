/*
 * Callback that finishes the purchase order list activity whenever accept is called and never
 * reads the argument array.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class PurchaseOrderFinishCallback implements Callback {

    private final PurchaseOrderListActivity activity;

    PurchaseOrderFinishCallback(PurchaseOrderListActivity purchaseOrderListActivity) {
        this.activity = purchaseOrderListActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        this.activity.finish();
    }
}
