/*
 * PresaleQueryCallback.onSuccess posts this one second after a query whose payStatus is not yet
 * 已收款; it queries again through refreshPayResult.
 */
package gaia.home.dialog;

final class PendingRetryRunnable implements Runnable {
    private PresaleQueryCallback callback;

    PendingRetryRunnable(PresaleQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.dialog.refreshPayResult();
    }
}
