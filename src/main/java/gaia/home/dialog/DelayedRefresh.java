/*
 * Runnable that calls refreshPayResult on the PresaleCashierDialog it holds when it runs.
 */
package gaia.home.dialog;

final class DelayedRefresh implements Runnable {
    private PresaleCashierDialog dialog;

    DelayedRefresh(PresaleCashierDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.refreshPayResult();
    }
}
