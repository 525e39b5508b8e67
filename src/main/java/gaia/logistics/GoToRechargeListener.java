/*
 * Runs when the user confirms the recharge dialog shown by ExaminePassRequest, passing the
 * activity context, WalletRechargeActivity.class and a bundle holding the response's qrUrl and the
 * store name to h.a.
 */
package gaia.logistics;

import android.os.Bundle;
import android.support.constraint.a.a.h;

import gaia.home.response.StoreInfoRes;
import gaia.home.response.ValidLogisticsRes;
import gaia.util.Callback;
import gaia.wallet.WalletRechargeActivity;

final class GoToRechargeListener implements Callback {
    private final ValidLogisticsRes response;
    private final ExaminePassRequest parent;

    GoToRechargeListener(ExaminePassRequest selfarg, ValidLogisticsRes response) {
        parent = selfarg;
        this.response = response;
    }

    @Override
    public void accept(Object[] objects) {
        ExaminePassRequest self = parent;
        ValidLogisticsRes response = this.response;
        Bundle bundle = new Bundle();
        bundle.putString("qrUrl", response.qrUrl);
        // StoreInfoRes.store() is read when the button is pressed, not when the dialog was built,
        // so the name is whatever store info is loaded at that moment.
        bundle.putString("userName", StoreInfoRes.store().name);
        h.a(self.activity.current, WalletRechargeActivity.class, bundle);
    }
}
