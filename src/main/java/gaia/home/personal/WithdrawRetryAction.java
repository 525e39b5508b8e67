/*
 * Action that, when invoked, calls PersonalWithdrawActivity.requestWithdrawInfo on the held
 * activity to load the withdrawal data again.
 */
package gaia.home.personal;

final class WithdrawRetryAction extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {
    private PersonalWithdrawActivity activity;

    WithdrawRetryAction(PersonalWithdrawActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit a() {
        PersonalWithdrawActivity.requestWithdrawInfo(this.activity);
        return c.i.a;
    }
}
