/*
 * Callback that closes the wallet list screen whenever it is invoked, ignoring its arguments.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WalletListFinishListener implements Callback {
    private final WalletListActivity activity;

    WalletListFinishListener(WalletListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.finish();
    }
}
