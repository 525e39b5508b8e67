/*
 * Picks its call from the password flag of the WalletInfoRes captured at construction. When the
 * flag is true it calls h.g with the holder's activity; when false it calls h.a with 2 and two
 * empty texts, as WalletEnterPasswordAction does.
 */
package gaia.home.personal;

import gaia.wallet.res.WalletInfoRes;

final class WalletPasswordToggleAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        // The flag comes from the captured response, so it reflects the wallet data when the
        // action was built, not any later reload.
        if (this.walletInfo.password) {
            android.support.constraint.a.a.h.g(this.walletHolder.activity);
        } else {
            android.support.constraint.a.a.h.a(this.walletHolder.activity, 2, (CharSequence) "", (CharSequence) "");
        }
        return c.i.a;
    }

    WalletPasswordToggleAction(WalletInfoCallback walletHolder, WalletInfoRes res) {
        super(0);
        this.walletHolder = walletHolder;
        this.walletInfo = res;
    }

    private WalletInfoCallback walletHolder;
    private WalletInfoRes walletInfo;
}
