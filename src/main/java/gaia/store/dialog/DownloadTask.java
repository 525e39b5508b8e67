/*
 * Background job that writes the body fetched from the URL into the dialog's cache file in chunks,
 * posting progress to the dialog's decor view as it goes. Progress, success and failure reach the
 * caller only as runnables posted to that view, so the callbacks run on the UI thread, and nothing
 * is posted when the dialog has no window. After writing, the file must carry this app's package
 * name and the installed signatures; otherwise it is deleted. Any exception, including a signature
 * mismatch, is reported to MobclickAgent and ends in onError.
 */
package gaia.store.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import okhttp3.ac;
import okhttp3.ag;
import okhttp3.aj;
import okhttp3.ak;

final class DownloadTask implements Runnable {

    private UpdateDialog dialog;
    private String url;
    /**
     * Not private, because the posted runnables invoke these callbacks through their owner.
     */
    final kotlin.jvm.functions.Function1 onProgress;
    final kotlin.jvm.functions.Function0 onSuccess;
    final kotlin.jvm.functions.Function0 onError;

    DownloadTask(UpdateDialog dialog, String url, kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onError) {
        this.dialog = dialog;
        this.url = url;
        this.onProgress = onProgress;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void run() {
        try {
            ag request = new ag.a_2().a(dialog).a(url).a().b();
            aj response = new ac.a_2().a().a(request).b();
            if (!response.c()) {
                throw new IOException();
            }
            // get total size
            ak responseBody = response.g();
            if (responseBody == null) {
                throw new IOException();
            }
            long totalSize = responseBody.b();
            // The file is created if absent before its permissions are set.
            if (!UpdateDialog.getApkFile(dialog).exists()) {
                UpdateDialog.getApkFile(dialog).createNewFile();
            }
            UpdateDialog.getApkFile(dialog).setReadable(true, false);
            UpdateDialog.getApkFile(dialog).setWritable(true, true);
            d.y sink = d.o.a(UpdateDialog.getApkFile(dialog));
            d.z source = d.o.a(responseBody.c());
            try {
            d.e buffer = new d.e();
            // The running byte count lives in total.a, and this one object is shared with every
            // posted runnable, so each runnable reads the count when it runs rather than when it
            // was posted.
            c.b.b.r total = new c.b.b.r();
            long bytesRead = 0;
            // Each read call gets 1024 * 10 = 10240 as its size; a 1048576-byte body then needs at
            // least 103 passes through the loop, each posting one progress update.
            long currRead = 1024 * 10;
            total.a = 0;

            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Posted before the loop, but because total is shared, the first update may
                    // already show bytes written.
                    decorView.post(new ProgressStartRunnable(this, total, totalSize));
                }
            }

            while ((bytesRead = source.a(buffer, currRead)) != -1) {
                total.a += bytesRead;
                sink.a_(buffer, bytesRead);
                buffer.p();
                {
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        View decorView2 = window2.getDecorView();
                        if (decorView2 != null) decorView2.post(new ProgressUpdateRunnable(this, total, totalSize));
                    }
                }
            }

            sink.flush();
            } finally {
                try {
                    sink.close();
                } finally {
                    source.close();
                }
            }

            // Runs after both streams are closed, so the check sees the whole file; a mismatch
            // deletes it and the throw lands in the catch below.
            if (!hasSameSignature(UpdateDialog.getApkFile(dialog))) {
                UpdateDialog.getApkFile(dialog).delete();
                throw new IOException("APK signature does not match the installed package");
            }

            Window window3 = dialog.getWindow();
            if (window3 != null) {
                View decorView = window3.getDecorView();
                if (decorView != null) decorView.post(new DownloadSuccessRunnable(this));
            }
        } catch (Exception e) {
            MobclickAgent.reportError(dialog.getContext(), e);
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) decorView.post(new DownloadErrorRunnable(this));
            }
        }
    }

    /**
     * Returns true only when the archive's package name equals this app's and its signature array
     * matches the installed one by Arrays.equals, so count and order matter. A null archive, no
     * signatures, another package or the app not being found all give false.
     */
    private boolean hasSameSignature(File apk) {
        Context context = dialog.getContext();
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
