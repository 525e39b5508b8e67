/*
 * Re-fetches wallet data by calling PersonalWalletHomeActivity.refreshWallet with the bound
 * activity, false and 1.
 */
package gaia.home.personal;

final class WalletHomeRefreshAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        PersonalWalletHomeActivity.refreshWallet(this.activity, false, 1);
        return c.i.a;
    }

    WalletHomeRefreshAction(PersonalWalletHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    private PersonalWalletHomeActivity activity;
}
