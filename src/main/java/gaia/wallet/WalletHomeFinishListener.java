/*
 * Callback that closes the wallet home screen whenever it is invoked, ignoring the arguments it
 * receives.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WalletHomeFinishListener implements Callback {
    private final WalletHomeActivity activity;

    WalletHomeFinishListener(WalletHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.finish();
    }
}
