/*
 * Reloads the entry shown by the bound PersonalWalletLogDetailActivity by passing that activity to
 * the static loadDetail.
 */
package gaia.home.personal;

final class WalletLogDetailRefreshAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        PersonalWalletLogDetailActivity.loadDetail(this.activity);
        return c.i.a;
    }

    WalletLogDetailRefreshAction(PersonalWalletLogDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    private PersonalWalletLogDetailActivity activity;
}
