/*
 * Stateless singleton callback, shared through instance, that calls the static
 * WalletWithdrawSetPasswordActivity.closeActivity and ignores its arguments.
 */
package gaia.wallet;

import gaia.util.Callback;

final class SetPasswordDoneCallback implements Callback {
    static final Callback instance = new SetPasswordDoneCallback();

    private SetPasswordDoneCallback() {
    }

    @Override
    public void accept(Object[] params) {
        WalletWithdrawSetPasswordActivity.closeActivity();
    }
}
