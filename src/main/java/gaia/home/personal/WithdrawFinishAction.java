/*
 * Finishes the PersonalWithdrawActivity it was created for, closing the withdraw form.
 */
package gaia.home.personal;

final class WithdrawFinishAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        this.activity.finish();
        return c.i.a;
    }

    WithdrawFinishAction(PersonalWithdrawActivity activity) {
        super(0);
        this.activity = activity;
    }

    private PersonalWithdrawActivity activity;
}
