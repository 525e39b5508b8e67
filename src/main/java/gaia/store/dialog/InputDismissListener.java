/*
 * Cancel handler for InputContentDialog: on every call it dismisses the dialog and ignores the
 * arguments.
 */
package gaia.store.dialog;

import gaia.util.Callback;

/**
 * Cancel button of InputContentDialog.
 */
final class InputDismissListener implements Callback {

    private final InputContentDialog dialog;

    InputDismissListener(InputContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object[] args) {
        dialog.dismiss();
    }
}
