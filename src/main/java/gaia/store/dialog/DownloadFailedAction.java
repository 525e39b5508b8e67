/*
 * Error step of a download started from the update dialog. It reaches that dialog through the
 * owning ConfirmClickAction and ends its loading state. It then clears any drawable on the content
 * text and shows a failure message with the version. Finally it relabels the confirm button to
 * download again and enables it, so one tap retries.
 */
package gaia.store.dialog;

import android.widget.Button;
import android.widget.TextView;

import gaia.store.R;

/**
 * onError callback: drops the spinner, says the download failed and lets the button retry.
 */
final class DownloadFailedAction extends c.b.b.i implements c.b.a.a_2 {

    private ConfirmClickAction owner;

    DownloadFailedAction(ConfirmClickAction confirmClickAction) {
        super(0);
        this.owner = confirmClickAction;
    }

    @Override
    public final Object a() {
        UpdateDialog.stopLoading(owner.dialog);
        ((TextView) owner.dialog.findViewById(R.id.tv_content)).setCompoundDrawables(null, null, null, null);
        ((TextView) owner.dialog.findViewById(R.id.tv_content)).setText((CharSequence) ("下载失败，请重试\n版本号：" + owner.dialog.getVersion()));
        ((Button) owner.dialog.findViewById(R.id.btn_confirm)).setText((CharSequence) "重新下载");
        ((Button) owner.dialog.findViewById(R.id.btn_confirm)).setEnabled(true);
        return c.i.a;
    }
}
