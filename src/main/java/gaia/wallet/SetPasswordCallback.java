/*
 * Callback that opens the password-setting step by calling openSetPassword on the held activity;
 * its arguments are ignored.
 */
package gaia.wallet;

import gaia.util.Callback;

final class SetPasswordCallback implements Callback{
    private final WalletWithdrawSetPasswordActivity activity;

    SetPasswordCallback(WalletWithdrawSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] params) {
        activity.openSetPassword();
    }
}
