/*
 * Runnable that CashierPayQueryRequest posts when a query succeeds but payment is not yet
 * received. It calls queryWithDialog again with the same dialog.
 */
package gaia.home.activity.cashier;

final class PayQueryRetryTwo implements Runnable {
    private CashierPayQueryRequest owner;

    PayQueryRetryTwo(CashierPayQueryRequest owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.queryWithDialog(this.owner.dialog);
    }
}
