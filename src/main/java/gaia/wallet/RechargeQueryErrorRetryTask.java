/*
 * Runnable posted by RechargeQueryCallback.onError that sends the order query again with the
 * owner's activity and its loading dialog.
 */
package gaia.wallet;

final class RechargeQueryErrorRetryTask implements Runnable {
    private RechargeQueryCallback owner;

    RechargeQueryErrorRetryTask(RechargeQueryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startQuery(owner.dialog);
    }
}
