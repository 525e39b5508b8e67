/*
 * PresaleQueryCallback.onError posts this to run one second after a failed query; it calls
 * refreshPayResult on the callback's dialog again.
 */
package gaia.home.dialog;

final class ErrorRetryRunnable implements Runnable {
    private PresaleQueryCallback callback;

    ErrorRetryRunnable(PresaleQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.dialog.refreshPayResult();
    }
}
