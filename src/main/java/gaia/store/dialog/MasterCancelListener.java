/*
 * Click handler for MasterDialog's cancel button: it dismisses the dialog without calling the
 * result callback.
 */
package gaia.store.dialog;

import android.view.View;

/**
 * Cancel button of MasterDialog.
 */
final class MasterCancelListener implements View.OnClickListener {

    private final MasterDialog dialog;

    MasterCancelListener(MasterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
