/*
 * Handler for the link in the password notice row; it starts WalletWithdrawSetPasswordActivity
 * with the set-password title and an empty second argument.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WalletSetPasswordListener implements Callback {
    private final WalletInfoCallback owner;

    WalletSetPasswordListener(WalletInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object[] objects) {
        WalletWithdrawSetPasswordActivity.start(owner.activity.current, "设置提现密码", "");
    }
}
