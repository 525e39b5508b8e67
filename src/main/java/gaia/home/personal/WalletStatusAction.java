/*
 * When run, calls h.a with its WalletInfoCallback's activity, 0 and 1; neither WalletInfoRes
 * argument influences the call.
 */
package gaia.home.personal;

import gaia.wallet.res.WalletInfoRes;

final class WalletStatusAction extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {
    @Override
    public final kotlin.Unit a() {
        android.support.constraint.a.a.h.a(this.walletHolder.activity, 0, 1);
        return c.i.a;
    }

    WalletStatusAction(WalletInfoRes res, WalletInfoCallback walletHolder, WalletInfoRes walletInfo) {
        super(0);
        this.walletHolder = walletHolder;
    }

    private WalletInfoCallback walletHolder;
}
