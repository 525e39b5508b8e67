/*
 * Dialog that shows a version and drives an app update: its confirm button runs
 * ConfirmClickAction, which starts a DownloadTask on the UiUtils executor, and that task writes
 * one fixed cache file that the install step later opens. The static helpers let those callback
 * classes read and change the dialog's private file and spinner state. Set the version before the
 * dialog is first shown, because onCreate appends it to the content text once.
 */
package gaia.store.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import gaia.store.R;
import gaia.store.pulltorefresh.SpinnerDrawable;
import gaia.util.UiUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public final class UpdateDialog extends BaseDialog {
    private String version = "";
    /**
     * Every instance points at the same file name in the cache directory, so downloads and
     * installs all share one path.
     */
    private final File apkFile = new File(android.support.constraint.a.a.h.f().getCacheDir(), "gaia.apk");
    private SpinnerDrawable loadingDrawable;

    public UpdateDialog(Context context) {
        super(context, 2131689647);
    }

    public static final File getApkFile(UpdateDialog dialog) {
        return dialog.apkFile;
    }

    public static final void setLoadingDrawable(UpdateDialog dialog, SpinnerDrawable drawable) {
        dialog.loadingDrawable = drawable;
    }

    // Downloads the APK in the background and reports progress, success and failure back to the callbacks
    public static final void startDownload(UpdateDialog dialog, String url, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onError,
            kotlin.jvm.functions.Function1 onProgress) {
        UiUtils.getExecutor().execute(new DownloadTask(dialog, url, onProgress, onSuccess, onError));
    }

    public static final SpinnerDrawable getLoadingDrawable(UpdateDialog dialog) {
        return dialog.loadingDrawable;
    }

    /**
     * Stops the spinner if there is one and then clears it, so a later getLoadingDrawable returns
     * null and a second call does nothing.
     */
    public static final void stopLoading(UpdateDialog dialog) {
        SpinnerDrawable drawable = dialog.loadingDrawable;
        if (drawable != null) {
            drawable.stop();
        }
        dialog.loadingDrawable = null;
    }

    public final String getVersion() {
        return version;
    }

    public final void setVersion(String str) {
        c.b.b.h.b(str, "<set-?>");
        this.version = str;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361922);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
        // Outside touches don't cancel the dialog, and KeyBlocker swallows every key, so Back
        // can't close it either.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(KeyBlocker.INSTANCE);
        ((TextView) findViewById(R.id.tv_content)).append((CharSequence) "\n");
        TextView textView = (TextView) findViewById(R.id.tv_content);
        c.b.b.v stringCompanion = c.b.b.v.a;
        Locale locale = Locale.getDefault();
        c.b.b.h.a(locale, "Locale.getDefault()");
        String format = String.format(locale, "版本号：%s", Arrays.copyOf(new Object[]{this.version}, 1));
        c.b.b.h.a((Object) format, "java.lang.String.format(locale, format, *args)");
        textView.append((CharSequence) format);
        // Each click runs ConfirmClickAction, which reads the button label and chooses between
        // download and install.
        UiUtils.setDebouncedClickListener((Button) findViewById(R.id.btn_confirm), 0L, new ConfirmClickAction(this), 1);
    }

}
