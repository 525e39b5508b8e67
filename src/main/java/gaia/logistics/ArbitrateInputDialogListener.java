/*
 * Callback that opens an InputContentDialog on the holder's activity, capped at 300 characters and
 * 4 lines at text size 12, and routes its result to an ArbitrateReasonListener for the same
 * holder.
 */
package gaia.logistics;

import gaia.store.dialog.InputContentDialog;
import gaia.util.Callback;

final class ArbitrateInputDialogListener implements Callback {
    private final ExceptionActivity.ActionAdapter.ActionHolder holder;

    ArbitrateInputDialogListener(ExceptionActivity.ActionAdapter.ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] params) {
        new InputContentDialog(holder.adapter.activity.current)
                .setMaxLength(300)
                .setHint("请输入仲裁原因,字数不超过300")
                .setMaxLines(4)
                .setTextSize(12)
                .setResultCallback(new ArbitrateReasonListener(holder))
                .show();
    }
}
