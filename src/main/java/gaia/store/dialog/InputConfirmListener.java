package gaia.store.dialog;

import gaia.util.Callback;

/**
 * Confirm button of InputContentDialog: checks and hands on the input.
 */
final class InputConfirmListener implements Callback {

    private final InputContentDialog dialog;

    InputConfirmListener(InputContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object[] args) {
        dialog.onConfirmClick();
    }
}
