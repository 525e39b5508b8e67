/*
 * Stateless singleton callback, shared through instance, that calls
 * WalletWithdrawSuccessActivity.finishWithdrawFlowOnce whenever accepted, ignoring any arguments.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WithdrawSuccessDismissCallback implements Callback {
    static final Callback instance = new WithdrawSuccessDismissCallback();

    private WithdrawSuccessDismissCallback() {
    }

    @Override
    public void accept(Object[] params) {
        WalletWithdrawSuccessActivity.finishWithdrawFlowOnce();
    }
}
