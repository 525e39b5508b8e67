/*
 * Kotlin no-argument lambda that opens an input dialog for the order message, prefilled with
 * info.message and shown with a hint. The entered text goes to RemarkInputCallback, which is given
 * this object and uses its adapter and info fields to store and display the text.
 */
package gaia.home.activity.home;

import android.content.Context;

import gaia.home.adapter.TextRowAdapter;
import gaia.home.response.ConfirmPurchaseInfo;
import gaia.store.dialog.InputContentDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowRemarkDialog extends Lambda<Unit> implements Function0<Unit> {
    final TextRowAdapter adapter;
    final ConfirmPurchaseInfo info;
    private ConfirmPurchaseActivity activity;

    ShowRemarkDialog(TextRowAdapter adapter, ConfirmPurchaseActivity activity, ConfirmPurchaseInfo info) {
        super(0);
        this.adapter = adapter;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public Unit invoke() {
        InputContentDialog dialog = new InputContentDialog((Context) activity);
        dialog.setHint("订单留言......");
        dialog.setText(info.message);
        dialog.setResultCallback(new RemarkInputCallback(this));
        dialog.show();
        return Unit.INSTANCE;
    }
}
