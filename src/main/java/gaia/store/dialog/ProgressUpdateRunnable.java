/*
 * Posted after each chunk of the download to hand onProgress the result of c.a.f.a over the shared
 * byte count and the total size.
 */
package gaia.store.dialog;

final class ProgressUpdateRunnable implements Runnable {

    private DownloadTask owner;
    private c.b.b.r progress;
    private long totalSize;

    ProgressUpdateRunnable(DownloadTask downloadTask, c.b.b.r progress, long totalSize) {
        this.owner = downloadTask;
        this.progress = progress;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        // Because progress is shared with the running download, the count passed may already
        // include later chunks.
        owner.onProgress.invoke(c.a.f.a(new Long[]{Long.valueOf(this.progress.a), Long.valueOf(this.totalSize)}));
    }
}
