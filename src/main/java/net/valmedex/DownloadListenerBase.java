package net.valmedex;

/** Told on the main looper when a download starts, completes or fails. */
public abstract class DownloadListenerBase {
    protected abstract void onDownloadStart(DownloadTask task);

    protected abstract void onDownloadComplete(DownloadTask task);

    /**
     * The throwable gives the cause, and the task tells which download failed.
     */
    protected abstract void onDownloadError(DownloadTask task, Throwable t);
}
