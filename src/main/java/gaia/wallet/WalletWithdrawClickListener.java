/*
 * Click callback for the withdraw button that decides by the wallet response captured when the
 * button was wired. Without a withdrawal password it opens the set-password screen with that title
 * and an empty second argument. With a password it passes the home activity and
 * WithdrawActivity.class to h.a.
 */
package gaia.wallet;

import android.support.constraint.a.a.h;

import gaia.util.Callback;
import gaia.wallet.res.WalletInfoRes;

final class WalletWithdrawClickListener implements Callback {
    private final WalletInfoCallback owner;
    private final WalletInfoRes walletInfo;

    WalletWithdrawClickListener(WalletInfoCallback owner, WalletInfoRes walletInfo) {
        this.owner = owner;
        this.walletInfo = walletInfo;
    }

    @Override
    public void accept(Object[] objects) {
        WalletInfoCallback owner = this.owner;
        if (!walletInfo.password) {
            WalletWithdrawSetPasswordActivity.start(owner.activity.current, "设置提现密码", "");
        } else {
            WalletHomeActivity homeActivity = owner.activity;
            h.a(homeActivity, WithdrawActivity.class, null);
        }
    }
}
