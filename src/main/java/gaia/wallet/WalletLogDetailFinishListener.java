/*
 * Callback that closes the log detail screen when invoked; its arguments are not used.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WalletLogDetailFinishListener implements Callback {
    private final WalletLogDetailActivity activity;

    WalletLogDetailFinishListener(WalletLogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.finish();
    }
}
