package gaia.store.dialog;

import gaia.util.Callback;

/**
 * Confirm button of ConfirmDialog: runs the confirm callback and closes.
 */
final class ConfirmListener implements Callback {

    private final ConfirmDialog dialog;

    ConfirmListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object[] args) {
        dialog.onConfirmClick();
    }
}
