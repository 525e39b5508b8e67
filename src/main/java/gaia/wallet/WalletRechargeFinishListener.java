package gaia.wallet;

import gaia.util.Callback;

/**
 * Closes the top-up QR screen. The callback arguments are ignored.
 */
final class WalletRechargeFinishListener implements Callback {
    private final WalletRechargeActivity activity;

    WalletRechargeFinishListener(WalletRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.finish();
    }
}
