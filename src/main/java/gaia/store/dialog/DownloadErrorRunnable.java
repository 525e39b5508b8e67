/*
 * DownloadTask posts this on a failure so that onError runs on the UI thread.
 */
package gaia.store.dialog;

final class DownloadErrorRunnable implements Runnable {

    private DownloadTask owner;

    DownloadErrorRunnable(DownloadTask downloadTask) {
        this.owner = downloadTask;
    }

    @Override
    public final void run() {
        owner.onError.invoke();
    }
}
