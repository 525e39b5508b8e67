/*
 * Click callback for the balance row; it opens WalletListActivity from the owner activity's
 * current field with list type 1.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WalletRecordOpenListener implements Callback {
    private final WalletInfoCallback owner;

    WalletRecordOpenListener(WalletInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object[] objects) {
        WalletListActivity.start(owner.activity.current, 1);
    }
}
