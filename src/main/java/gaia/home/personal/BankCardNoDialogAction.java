/*
 * Row action that opens the card number input dialog. The dialog is prefilled from the row's
 * current text and limited to 19 characters. Its result goes to BankCardNoCallback, which reaches
 * back through this action's adapter and activity fields to update the row and the card.
 */
package gaia.home.personal;

import gaia.home.adapter.TextRowAdapter;
import gaia.store.dialog.InputContentDialog;

final class BankCardNoDialogAction extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {
    final TextRowAdapter adapter;
    final PersonalAddBankCardActivity activity;

    BankCardNoDialogAction(TextRowAdapter adapter, PersonalAddBankCardActivity activity) {
        super(0);
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit a() {
        InputContentDialog dialog = new InputContentDialog(this.activity);
        dialog.setHint("请填写您本人的银行卡号");
        CharSequence rightText = this.adapter.getRightText();
        // Reopening the dialog edits the existing value; a row with no text passes null to the
        // dialog.
        dialog.setText(rightText != null ? rightText.toString() : null);
        dialog.setMaxLength(19);
        dialog.setResultCallback(new BankCardNoCallback(this));
        dialog.setInputType(2);
        dialog.show();
        return c.i.a;
    }
}
