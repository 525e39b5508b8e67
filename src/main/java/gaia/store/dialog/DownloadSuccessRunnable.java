/*
 * DownloadTask posts this after the APK is written and its signature checked, so onSuccess runs on
 * the UI thread.
 */
package gaia.store.dialog;

final class DownloadSuccessRunnable implements Runnable {

    private DownloadTask owner;

    DownloadSuccessRunnable(DownloadTask downloadTask) {
        this.owner = downloadTask;
    }

    @Override
    public final void run() {
        owner.onSuccess.invoke();
    }
}
