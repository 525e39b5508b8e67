/*
 * Action that, when invoked, finishes the PersonalAddBankCardActivity it was given and does
 * nothing else.
 */
package gaia.home.personal;

final class FinishAddCardAction extends c.b.b.i implements c.b.a.a_2 {
    private PersonalAddBankCardActivity activity;

    FinishAddCardAction(PersonalAddBankCardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.finish();
        return c.i.a;
    }
}
