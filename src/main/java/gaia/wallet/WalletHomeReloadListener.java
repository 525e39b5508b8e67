/*
 * Callback that asks WalletHomeActivity to reload its data, ignoring the arguments passed to it.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WalletHomeReloadListener implements Callback {
    private final WalletHomeActivity activity;

    WalletHomeReloadListener(WalletHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.reload();
    }
}
