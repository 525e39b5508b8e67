package gaia.store.dialog;

import gaia.util.Callback;

/**
 * Cancel button of ConfirmDialog: closes it through dismiss(), so the dismiss callback runs.
 */
final class ConfirmDismissListener implements Callback {

    private final ConfirmDialog dialog;

    ConfirmDismissListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object[] args) {
        dialog.dismiss();
    }
}
