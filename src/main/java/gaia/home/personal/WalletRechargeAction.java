package gaia.home.personal;

import android.os.Bundle;

import gaia.wallet.RechargeActivity;
import gaia.wallet.res.WalletInfoRes;

/**
 * Opens the recharge screen for the personal wallet (userType 4).
 */
final class WalletRechargeAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        Bundle bundle = new Bundle();
        bundle.putInt("userType", 4);
        android.support.constraint.a.a.h.a(this.walletHolder.activity, RechargeActivity.class, bundle);
        return c.i.a;
    }

    WalletRechargeAction(WalletInfoCallback walletHolder, WalletInfoRes res) {
        super(0);
        this.walletHolder = walletHolder;
    }

    private WalletInfoCallback walletHolder;
}
