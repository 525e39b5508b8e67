/*
 * When run, calls h.a with the activity of the WalletInfoCallback it was built from, the value 2
 * and two empty char sequences; the WalletInfoRes argument does not change the call.
 */
package gaia.home.personal;

import gaia.wallet.res.WalletInfoRes;

final class WalletEnterPasswordAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        android.support.constraint.a.a.h.a(this.walletHolder.activity, 2, (CharSequence) "", (CharSequence) "");
        return c.i.a;
    }

    WalletEnterPasswordAction(WalletInfoCallback walletHolder, WalletInfoRes r) {
        super(0);
        this.walletHolder = walletHolder;
    }

    private WalletInfoCallback walletHolder;
}
