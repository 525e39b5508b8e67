package gaia.home.personal;

/**
 * Zero-argument action that submits the card by calling requestBindInfo on the activity.
 */
final class SubmitAddCardAction extends c.b.b.i implements c.b.a.a_2 {
    private PersonalAddBankCardActivity activity;

    SubmitAddCardAction(PersonalAddBankCardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        PersonalAddBankCardActivity.requestBindInfo(this.activity);
        return c.i.a;
    }
}
