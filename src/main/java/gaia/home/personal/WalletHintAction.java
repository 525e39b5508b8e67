/*
 * When run, calls h.a with the holding WalletInfoCallback's activity and the value 4; the
 * WalletInfoRes passed in does not affect the outcome.
 */
package gaia.home.personal;

import gaia.wallet.res.WalletInfoRes;

final class WalletHintAction extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {
    @Override
    public final kotlin.Unit a() {
        android.support.constraint.a.a.h.a(this.walletHolder.activity, 4);
        return c.i.a;
    }

    WalletHintAction(WalletInfoCallback walletHolder, WalletInfoRes res) {
        super(0);
        this.walletHolder = walletHolder;
    }

    private WalletInfoCallback walletHolder;
}
