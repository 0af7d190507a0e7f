package net.valmedex;

/** One file to download from a URL to a path; start hands it to the Downloader. */
public class DownloadTask {
    final String url;
    String path;
    Object item;
    /** A silent download is not shown to the user. */
    boolean silent;
    long size;
    DownloadListenerBase listener;

    DownloadTask(String url) {
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    /** The ad the file belongs to. */
    public DownloadTask setItem(Object item) {
        this.item = item;
        return this;
    }

    public DownloadTask setSilent() {
        this.silent = true;
        return this;
    }

    /** The expected size in bytes, 0 when unknown. */
    public DownloadTask setSize(long size) {
        this.size = size;
        return this;
    }

    public DownloadTask setListener(DownloadListenerBase listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        Downloader.getInstance().start(this);
    }
}
