/*
 * Callback that finishes the password-setting activity when accepted, ignoring whatever arguments
 * it receives.
 */
package gaia.wallet;

import gaia.util.Callback;

final class SetPasswordCloseCallback implements Callback{
    private final WalletWithdrawSetPasswordActivity activity;

    SetPasswordCloseCallback(WalletWithdrawSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] params) {
        activity.finish();
    }
}
