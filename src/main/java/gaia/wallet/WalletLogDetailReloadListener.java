/*
 * Callback that calls WalletLogDetailActivity.loadDetail to load the entry again, ignoring its
 * arguments.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WalletLogDetailReloadListener implements Callback {
    private final WalletLogDetailActivity activity;

    WalletLogDetailReloadListener(WalletLogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.loadDetail();
    }
}
