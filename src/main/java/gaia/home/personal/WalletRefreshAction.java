/*
 * When run, calls h.e with its WalletInfoCallback's activity and the value 2; neither
 * WalletInfoRes argument influences the call.
 */
package gaia.home.personal;

import gaia.wallet.res.WalletInfoRes;

final class WalletRefreshAction extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {
    @Override
    public final kotlin.Unit a() {
        android.support.constraint.a.a.h.e(this.walletHolder.activity, 2);
        return c.i.a;
    }

    WalletRefreshAction(WalletInfoRes res, WalletInfoCallback walletHolder, WalletInfoRes walletInfo) {
        super(0);
        this.walletHolder = walletHolder;
    }

    private WalletInfoCallback walletHolder;
}
