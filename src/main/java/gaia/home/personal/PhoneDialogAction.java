/*
 * Row action that opens the phone number input dialog. The dialog is prefilled from the row's
 * current text and limited to 11 characters. Its result is routed to PhoneCallback, which
 * validates the number and writes it back through this action's adapter and activity fields.
 */
package gaia.home.personal;

import gaia.home.adapter.TextRowAdapter;
import gaia.store.dialog.InputContentDialog;

final class PhoneDialogAction extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {
    final TextRowAdapter adapter;
    final PersonalAddBankCardActivity activity;

    PhoneDialogAction(TextRowAdapter adapter, PersonalAddBankCardActivity activity) {
        super(0);
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit a() {
        InputContentDialog dialog = new InputContentDialog(this.activity);
        CharSequence rightText = this.adapter.getRightText();
        // A row with no text yet leaves the dialog text null rather than an empty string.
        dialog.setText(rightText != null ? rightText.toString() : null);
        dialog.setHint("请填写银行预留电话");
        dialog.setMaxLength(11);
        dialog.setResultCallback(new PhoneCallback(this));
        dialog.setInputType(2);
        dialog.show();
        return c.i.a;
    }
}
