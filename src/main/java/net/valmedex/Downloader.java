package net.valmedex;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files one after another off the main thread. A file is written under a temporary name
 * and renamed when complete. Status: 0 unknown, 1 pending, -1 failed, -3 completed.
 */
public class Downloader {
    static final byte INVALID = 0;
    static final byte PENDING = 1;
    static final byte ERROR = -1;
    static final byte COMPLETED = -3;

    private static final Downloader INSTANCE = new Downloader();
    private final Map<String, Byte> statuses = new HashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static Downloader getInstance() {
        return INSTANCE;
    }

    /** A file already at the path counts as downloaded. */
    public synchronized byte getStatus(String url, String path) {
        Byte status = statuses.get(url + "\n" + path);
        if (status != null) {
            return status;
        }
        return new File(path).exists() ? COMPLETED : INVALID;
    }

    private synchronized void setStatus(DownloadTask task, byte status) {
        statuses.put(task.url + "\n" + task.path, status);
    }

    public DownloadTask newTask(String url) {
        return new DownloadTask(url);
    }

    void start(DownloadTask task) {
        setStatus(task, PENDING);
        executor.execute(() -> {
            tell(task, () -> task.listener.onDownloadStart(task));
            File target = new File(task.path);
            File temp = new File(task.path + ".tmp");
            try (InputStream in = new URL(task.url).openStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                temp.delete();
                setStatus(task, ERROR);
                tell(task, () -> task.listener.onDownloadError(task, e));
                return;
            }
            temp.renameTo(target);
            setStatus(task, COMPLETED);
            tell(task, () -> task.listener.onDownloadComplete(task));
        });
    }

    private void tell(DownloadTask task, Runnable event) {
        if (task.listener != null) {
            main.post(event);
        }
    }
}
