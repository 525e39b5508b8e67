/*
 * Finishes the PersonalWalletLogDetailActivity it was created for, closing the log detail screen.
 */
package gaia.home.personal;

final class WalletLogDetailFinishAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        this.activity.finish();
        return c.i.a;
    }

    WalletLogDetailFinishAction(PersonalWalletLogDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    private PersonalWalletLogDetailActivity activity;
}
