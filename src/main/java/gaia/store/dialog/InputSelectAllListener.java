package gaia.store.dialog;

import gaia.util.Callback;

/**
 * Text change of InputContentDialog's input: keeps the caret after the last character.
 */
final class InputSelectAllListener implements Callback {

    private final InputContentDialog dialog;

    InputSelectAllListener(InputContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object[] args) {
        int length = dialog.mContent.length();
        if (dialog.mContent.getSelectionEnd() != length) {
            dialog.mContent.setSelection(length);
        }
    }
}
