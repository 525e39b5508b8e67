/*
 * Ignores the views it receives and reloads the wallet home screen held by its WalletInfoCallback,
 * calling PersonalWalletHomeActivity.reloadAll with false.
 */
package gaia.home.personal;

import android.view.View;

import gaia.util.Callback;

final class WalletHomeCallback<T> implements Callback<View> {
    @Override
    public final void accept(View[] args) {
        PersonalWalletHomeActivity.reloadAll(this.walletHolder.activity, false);
    }

    WalletHomeCallback(WalletInfoCallback walletHolder) {
        this.walletHolder = walletHolder;
    }

    private WalletInfoCallback walletHolder;
}
