package gaia.wallet;

import gaia.util.Callback;

/**
 * Pull-to-refresh on the top-up QR screen: fetches the QR code again.
 */
final class ReloadCallback implements Callback {
    private final WalletRechargeActivity activity;

    ReloadCallback(WalletRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.loadData();
    }
}
