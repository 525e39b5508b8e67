/*
 * Forwards a click on a keypad holder to that holder's listener, passing the key value stored on
 * the holder as a one-element String array.
 */
package gaia.wallet;

import gaia.util.Callback;

final class PasswordKeyRetryCallback implements Callback {
    private final WalletWithdrawSetPasswordActivity.Holder holder;

    PasswordKeyRetryCallback(WalletWithdrawSetPasswordActivity.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] params) {
        holder.listener.accept(new String[]{holder.value});
    }
}
