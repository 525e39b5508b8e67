/*
 * Opens a one-line input dialog prefilled with the standard's current quantity. The entered text
 * goes back to the holder's onNumberInput together with the activity.
 */
package gaia.home.activity.home;

import gaia.store.dialog.InputContentDialog;
import gaia.util.Callback;

final class EditNumDialogListener implements Callback {
    private final FreightCarActivity.StandardHolder holder;
    private final FreightCarActivity activity;

    EditNumDialogListener(FreightCarActivity.StandardHolder holder, FreightCarActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void accept(Object ...args) {
        FreightCarActivity.StandardHolder h = holder;
        FreightCarActivity a = activity;

        // Input type 2 is Android's number class, and max length 4 allows at most four digits, so
        // 9999 is the largest value that can be typed.
        new InputContentDialog(a)
            .setInputType(2)
            .setMaxLength(4)
            .setMaxLines(1)
            .setText(h.standard.num + "")
            .setResultCallback(input -> h.onNumberInput(a, input))
            .show();
    }
}
