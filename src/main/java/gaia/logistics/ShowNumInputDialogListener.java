/*
 * Opens a one-line numeric input dialog prefilled with the current deliverNum. The 4-character
 * limit keeps entries at most 9999, so the parse in NumInputResultListener stays within int range.
 */
package gaia.logistics;

import android.text.InputType;
import gaia.store.dialog.InputContentDialog;
import gaia.util.Callback;

final class ShowNumInputDialogListener implements Callback {

    private final ModifyOrderNumActivity.StandardHolder holder;

    ShowNumInputDialogListener(ModifyOrderNumActivity.StandardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] objects) {
        new InputContentDialog(holder.activity.current)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setMaxLength(4)
                .setMaxLines(1)
                .setText(holder.standard.deliverNum + "")
                .setResultCallback(new NumInputResultListener(holder))
                .show();
    }
}
