package gaia.home.personal;

/**
 * Zero-argument action that requests withdraw info again for the given activity.
 */
final class WithdrawRetryAction extends c.b.b.i implements c.b.a.a_2 {
    private PersonalWithdrawActivity activity;

    WithdrawRetryAction(PersonalWithdrawActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        PersonalWithdrawActivity.requestWithdrawInfo(this.activity);
        return c.i.a;
    }
}
