/*
 * Success callback built by ConfirmClickAction: it stops and clears the dialog's spinner, removes
 * it from the content text, and relabels and enables the confirm button so the next click
 * installs.
 */
package gaia.store.dialog;

import android.widget.Button;
import android.widget.TextView;

import gaia.store.R;

final class DownloadFinishedAction extends c.b.b.i implements c.b.a.a_2 {

    private ConfirmClickAction owner;

    DownloadFinishedAction(ConfirmClickAction confirmClickAction) {
        super(0);
        this.owner = confirmClickAction;
    }

    @Override
    public final Object a() {
        // stopLoading nulls the stored drawable, so the following setCompoundDrawables call takes
        // the top picture away.
        UpdateDialog.stopLoading(owner.dialog);
        ((TextView) owner.dialog.findViewById(R.id.tv_content)).setCompoundDrawables(null, UpdateDialog.getLoadingDrawable(owner.dialog), null, null);
        ((TextView) owner.dialog.findViewById(R.id.tv_content)).clearAnimation();
        ((Button) owner.dialog.findViewById(R.id.btn_confirm)).setText((CharSequence) "下载成功，确认安装");
        ((Button) owner.dialog.findViewById(R.id.btn_confirm)).setEnabled(true);
        return c.i.a;
    }
}
