/*
 * Opens a single-choice dialog titled "选择银行卡类型" (choose bank card type) that lists the activity's
 * account names. The user's pick goes to a BankCardSelectCallback built around this action, and
 * that callback can reach the row adapter and the activity through this action's package-visible
 * fields.
 */
package gaia.home.personal;

import android.content.Context;

import gaia.home.adapter.TextRowAdapter;
import gaia.store.dialog.SingleSelectDialog;
import gaia.util.Callback;

public final class BankCardTypeDialogAction extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {
    @Override
    public final kotlin.Unit a() {
        SingleSelectDialog dialog = new SingleSelectDialog((Context) this.activity);
        dialog.setItems(this.activity.getAccountNames());
        dialog.setTitle((CharSequence) "选择银行卡类型");
        dialog.setCallback((Callback) new BankCardSelectCallback(this));
        dialog.show();
        return c.i.a;
    }

    BankCardTypeDialogAction(TextRowAdapter adapter, PersonalAddBankCardActivity activity) {
        super(0);
        this.adapter = adapter;
        this.activity = activity;
    }

    final TextRowAdapter adapter;
    final PersonalAddBankCardActivity activity;
}
