/*
 * Row action that opens the cardholder name input dialog. The dialog is prefilled from the row and
 * capped at 30 characters. Its result goes to CardholderNameCallback, which uses this action's
 * adapter and activity fields.
 */
package gaia.home.personal;

import gaia.home.adapter.TextRowAdapter;
import gaia.store.dialog.InputContentDialog;

final class CardholderNameDialogAction extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {
    final TextRowAdapter adapter;
    final PersonalAddBankCardActivity activity;

    CardholderNameDialogAction(TextRowAdapter adapter, PersonalAddBankCardActivity activity) {
        super(0);
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit a() {
        InputContentDialog dialog = new InputContentDialog(this.activity);
        dialog.setHint("请填写持卡人姓名");
        CharSequence rightText = this.adapter.getRightText();
        dialog.setText(rightText != null ? rightText.toString() : null);
        // No input type is set here, so the dialog keeps its own default, unlike the number, id
        // and phone dialogs.
        dialog.setMaxLength(30);
        dialog.setResultCallback(new CardholderNameCallback(this));
        dialog.show();
        return c.i.a;
    }
}
