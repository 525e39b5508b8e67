/*
 * Stateless singleton callback, reached through instance, that calls
 * WalletWithdrawSuccessActivity.finishWithdrawFlow and ignores its arguments.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WithdrawSuccessShareCallback implements Callback {
    static final Callback instance = new WithdrawSuccessShareCallback();

    private WithdrawSuccessShareCallback() {
    }

    @Override
    public void accept(Object[] params) {
        WalletWithdrawSuccessActivity.finishWithdrawFlow();
    }
}
