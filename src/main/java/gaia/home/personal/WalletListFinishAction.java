/*
 * Finishes the PersonalWalletListActivity it was created for, closing the wallet list screen.
 */
package gaia.home.personal;

final class WalletListFinishAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        this.activity.finish();
        return c.i.a;
    }

    WalletListFinishAction(PersonalWalletListActivity activity) {
        super(0);
        this.activity = activity;
    }

    private PersonalWalletListActivity activity;
}
