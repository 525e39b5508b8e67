/*
 * Row action that opens the id number input dialog for the cardholder. It prefills the dialog from
 * the row, caps input at 18 characters and sets an input type. The result goes to
 * IdNumberCallback, which validates it and updates the row and card through this action's fields.
 */
package gaia.home.personal;

import gaia.home.adapter.TextRowAdapter;
import gaia.store.dialog.InputContentDialog;

final class IdNumberDialogAction extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {
    final TextRowAdapter adapter;
    final PersonalAddBankCardActivity activity;

    IdNumberDialogAction(TextRowAdapter adapter, PersonalAddBankCardActivity activity) {
        super(0);
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit a() {
        InputContentDialog dialog = new InputContentDialog(this.activity);
        dialog.setHint("请填写持卡人身份证号");
        CharSequence rightText = this.adapter.getRightText();
        // A row with no text yet leaves the dialog text null.
        dialog.setText(rightText != null ? rightText.toString() : null);
        dialog.setMaxLength(18);
        dialog.setInputType(16);
        dialog.setResultCallback(new IdNumberCallback(this));
        dialog.show();
        return c.i.a;
    }
}
