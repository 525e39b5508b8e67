/*
 * Implements c.b.a.a_2 for the records link in the withdrawable row: a() opens WalletListActivity
 * with list type 2 and returns null.
 */
package gaia.wallet;

final class WalletRecordOpenSupplier implements c.b.a.a_2 {
    private final WalletInfoCallback owner;

    WalletRecordOpenSupplier(WalletInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public Object a() {
        WalletListActivity.start(owner.activity.current, 2);
        return null;
    }
}
