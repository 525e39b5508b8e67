/*
 * Runnable that CashierPayQueryRequest posts after a failed query. It calls queryWithDialog again
 * with the same loading dialog.
 */
package gaia.home.activity.cashier;

final class PayQueryRetryOne implements Runnable {
    private CashierPayQueryRequest owner;

    PayQueryRetryOne(CashierPayQueryRequest owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.queryWithDialog(this.owner.dialog);
    }
}
