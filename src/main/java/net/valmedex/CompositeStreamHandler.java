package net.valmedex;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CompositeStreamHandler implements etn {

    final CopyOnWriteArrayList<etn> handlers = new CopyOnWriteArrayList<>();

    public CompositeStreamHandler(etn... handlers) {
        final List<etn> list = Arrays.asList(handlers);
        // addAllAbsent drops duplicate instances passed to the constructor.
        this.handlers.addAllAbsent(list);
    }

    static InputStream openSafely(etn handler, String imageUri, Object extraForDownloader) {
        InputStream stream = null;
        try {
            stream = handler.v(imageUri, extraForDownloader);
        } catch (UnsupportedOperationException ignored) {
        }
        return stream;
    }

    public int size() {
        return this.handlers.size();
    }

    @Override
    public InputStream v(String imageUri, Object extraForDownloader) {
        InputStream stream = null;
        // The handlers are copied and reversed so that the last-added handler is tried first.
        ArrayList<etn> handlers = new ArrayList<>(this.handlers);
        Collections.reverse(handlers);

        // Most recently added handlers are asked first
        for (etn handler : handlers) {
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
    public void add(etn handler) {
        if (handler != null) {
            for (etn existingHandler : this.handlers) {
                // Null entries and handlers of a different class are skipped; finding one of the
                // same class ends the method without adding.
                if (existingHandler == null || existingHandler.getClass() != handler.getClass()) continue;

                return;
            }

            this.handlers.addIfAbsent(handler);
        }
    }


}
