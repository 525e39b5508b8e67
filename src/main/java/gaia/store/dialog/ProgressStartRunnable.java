/*
 * Posted once before the download loop to hand onProgress the result of c.a.f.a over the shared
 * byte count and the total size.
 */
package gaia.store.dialog;

final class ProgressStartRunnable implements Runnable {

    private DownloadTask owner;
    private c.b.b.r progress;
    private long totalSize;

    ProgressStartRunnable(DownloadTask downloadTask, c.b.b.r progress, long totalSize) {
        this.owner = downloadTask;
        this.progress = progress;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        // progress.a is read when this runs, not when it was posted.
        owner.onProgress.invoke(c.a.f.a(new Long[]{Long.valueOf(this.progress.a), Long.valueOf(this.totalSize)}));
    }
}
