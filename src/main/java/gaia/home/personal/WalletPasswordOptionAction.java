/*
 * Acts on the label picked in the wallet home dialog. The bank card label calls h.d with the
 * activity and 4. Any other label calls h.a with 1 or 2, chosen by getBalanceVisible, the same
 * flag that chose the reset or set wording.
 */
package gaia.home.personal;

final class WalletPasswordOptionAction extends c.b.b.i implements c.b.a.b_2 {
    WalletPasswordOptionAction(WalletHomeTabSelectAction parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public final Object a(Object it) {
        c.b.b.h.b((CharSequence) it, "it");
        if (c.b.b.h.a((Object) (CharSequence) it, (Object) "个人钱包银行卡")) {
            android.support.constraint.a.a.h.d(this.parent.activity, 4);
        } else {
            android.support.constraint.a.a.h.a(this.parent.activity, this.parent.activity.getBalanceVisible() ? 1 : 2, (CharSequence) "", (CharSequence) "");
        }
        return c.i.a;
    }

    private WalletHomeTabSelectAction parent;
}
