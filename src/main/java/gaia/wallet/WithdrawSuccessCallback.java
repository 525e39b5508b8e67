/*
 * Stateless singleton callback, reached through instance, that calls
 * WalletWithdrawSuccessActivity.finishWithdrawFlowAgain and ignores its arguments.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WithdrawSuccessCallback implements Callback {
    static final Callback instance = new WithdrawSuccessCallback();

    private WithdrawSuccessCallback() {
    }

    @Override
    public void accept(Object[] params) {
        WalletWithdrawSuccessActivity.finishWithdrawFlowAgain();
    }
}
