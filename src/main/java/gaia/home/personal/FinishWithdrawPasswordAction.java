/*
 * Action that, when invoked, finishes the PersonalWithdrawPasswordActivity it was given; it holds
 * no other state.
 */
package gaia.home.personal;

final class FinishWithdrawPasswordAction extends c.b.b.i implements c.b.a.a_2 {
    private PersonalWithdrawPasswordActivity activity;

    FinishWithdrawPasswordAction(PersonalWithdrawPasswordActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.finish();
        return c.i.a;
    }
}
