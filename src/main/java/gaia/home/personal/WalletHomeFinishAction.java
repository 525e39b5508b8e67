/*
 * Finishes the PersonalWalletHomeActivity it was created for, so each instance is tied to one
 * screen.
 */
package gaia.home.personal;

final class WalletHomeFinishAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        this.activity.finish();
        return c.i.a;
    }

    WalletHomeFinishAction(PersonalWalletHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    private PersonalWalletHomeActivity activity;
}
