/*
 * Runnable posted when the order query reports a pending state; it restarts the query with the
 * owner's activity and dialog, so the same dialog stays up.
 */
package gaia.wallet;

final class RechargeQueryLoadingRetryTask implements Runnable {
    private RechargeQueryCallback owner;

    RechargeQueryLoadingRetryTask(RechargeQueryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startQuery(owner.dialog);
    }
}
