/*
 * Click callback for the recharge button built in WalletInfoCallback; it hands the owner
 * activity's current field to h.d and ignores its own arguments.
 */
package gaia.wallet;

import android.support.constraint.a.a.h;

import gaia.util.Callback;

final class WalletHomeSupportListener implements Callback {
    private final WalletInfoCallback owner;

    WalletHomeSupportListener(WalletInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object[] objects) {
        h.d(owner.activity.current);
    }
}
