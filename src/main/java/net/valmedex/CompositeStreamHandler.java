/*
 * Chains several image downloaders behind one, asking the most recently added first until one
 * returns a stream. The handler list is copy-on-write, so getStream works on a reversed snapshot
 * while add may run at the same time. A handler that returns null or throws
 * UnsupportedOperationException is passed over. Other exceptions propagate, and if no handler
 * yields a stream the result is null.
 */
package net.valmedex;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CompositeStreamHandler implements ImageDownloader {

    final CopyOnWriteArrayList<ImageDownloader> handlers = new CopyOnWriteArrayList<>();

    /**
     * Unlike add, this keeps several handlers of the same class and drops only equal duplicates;
     * null entries are stored and later skipped.
     */
    public CompositeStreamHandler(ImageDownloader... handlers) {
        final List<ImageDownloader> list = Arrays.asList(handlers);
        this.handlers.addAllAbsent(list);
    }

    static InputStream openSafely(ImageDownloader handler, String imageUri, Object extraForDownloader) throws IOException {
        InputStream stream = null;
        try {
            stream = handler.getStream(imageUri, extraForDownloader);
        } catch (UnsupportedOperationException ignored) {
        }
        return stream;
    }

    public int size() {
        return this.handlers.size();
    }

    @Override
    public InputStream getStream(String imageUri, Object extraForDownloader) throws IOException {
        InputStream stream = null;
        // Reversing a copy leaves the shared list's order alone; for example, [base, appicon] is
        // tried as appicon, then base.
        ArrayList<ImageDownloader> handlers = new ArrayList<>(this.handlers);
        Collections.reverse(handlers);

        // Most recently added handlers are asked first
        for (ImageDownloader handler : handlers) {
            if (handler == null) continue;

            stream = openSafely(handler, imageUri, extraForDownloader);

            if (stream != null) {
                return stream;
            }
        }

        return null;
    }

    /**
     * Adds the handler unless one of the same class is already registered.
     */
    public void add(ImageDownloader handler) {
        if (handler != null) {
            for (ImageDownloader existingHandler : this.handlers) {
                if (existingHandler == null || existingHandler.getClass() != handler.getClass()) continue;

                return;
            }

            this.handlers.addIfAbsent(handler);
        }
    }


}
