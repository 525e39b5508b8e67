/*
 * Handles a click on the update dialog's confirm button and does one of two things depending on
 * the button's label. Once DownloadFinishedAction has set its install label, this opens the
 * downloaded APK in the system package installer. Otherwise it starts a spinner, shows the version
 * in the content text, and passes UpdateDialog.startDownload a URL built from that version, with
 * finish, failure and progress callbacks that hold this action as their owner.
 */
package gaia.store.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.TextView;

import gaia.store.R;
import gaia.store.pulltorefresh.SpinnerDrawable;

final class ConfirmClickAction extends c.b.b.i implements c.b.a.a_2 {

    /**
     * Package-visible so that the callbacks built in a() can reach the dialog through their owner.
     */
    final UpdateDialog dialog;

    ConfirmClickAction(UpdateDialog updateDialog) {
        super(0);
        this.dialog = updateDialog;
    }

    @Override
    public final Object a() {
        // The label tested here is the one DownloadFinishedAction writes after a completed
        // download.
        if (c.b.b.h.a((Object) "下载成功，确认安装", (Object) ((Button) dialog.findViewById(R.id.btn_confirm)).getText().toString())) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // From API 24 the file goes through the FileProvider under the "gaia.store" authority,
            // because a plain file URI may not be handed to another app there; older versions use
            // Uri.fromFile with a new-task flag.
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(1);
                intent.setDataAndType(FileProvider.getUriForFile(dialog.getContext(), "gaia.store", UpdateDialog.getApkFile(dialog)), "application/vnd.android.package-archive");
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(UpdateDialog.getApkFile(dialog)), "application/vnd.android.package-archive");
            }
            this.dialog.getContext().startActivity(intent);
        } else {
            // The fresh spinner is stored on the dialog before it is read back, so a later
            // stopLoading stops this same drawable.
            UpdateDialog.setLoadingDrawable(this.dialog, SpinnerDrawable.create());
            ((TextView) this.dialog.findViewById(R.id.tv_content)).setCompoundDrawables(null, UpdateDialog.getLoadingDrawable(this.dialog), null, null);
            SpinnerDrawable loadingDrawable = UpdateDialog.getLoadingDrawable(this.dialog);
            if (loadingDrawable != null) {
                loadingDrawable.start();
            }
            ((TextView) this.dialog.findViewById(R.id.tv_content)).setText((CharSequence) "准备更新中...");
            ((TextView) this.dialog.findViewById(R.id.tv_content)).append((CharSequence) ("\n版本号：" + this.dialog.getVersion()));
            // The version fills the file name, so version 2.1 requests store-app-2.1.apk.
            UpdateDialog.startDownload(this.dialog, "http://update.appstore.example/store/apk/store-app-" + this.dialog.getVersion() + ".apk", new DownloadFinishedAction(this), new DownloadFailedAction(this), new DownloadProgressAction(this));
        }
        return c.i.a;
    }
}
