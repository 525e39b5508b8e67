/*
 * Receives the password entered at the confirm step and submits the withdrawal through
 * PersonalWithdrawActivity.submitWithdraw, reaching the activity via parent.owner. The amount text
 * captured at construction must be a valid decimal, or new BigDecimal throws
 * NumberFormatException.
 */
package gaia.home.personal;

import java.math.BigDecimal;

final class WithdrawConfirmAction extends c.b.b.i<kotlin.Unit> implements c.b.a.b_2<Object, kotlin.Unit> {
    @Override
    public final kotlin.Unit a(Object it) {
        c.b.b.h.b((String) it, "it");
        PersonalWithdrawActivity.submitWithdraw(this.parent.owner.activity, new BigDecimal(this.amount), (String) it);
        return c.i.a;
    }

    WithdrawConfirmAction(WithdrawAmountListener parent, String str) {
        super(1);
        this.parent = parent;
        this.amount = str;
    }

    private WithdrawAmountListener parent;
    private String amount;
}
