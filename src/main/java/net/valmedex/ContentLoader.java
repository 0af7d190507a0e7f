package net.valmedex;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Fetches an ad's creative (an image, or a video) into a cache file in the background and tells its
 * listeners on the main thread; then shows an image creative in an AdViewBuilder frame.
 */
public class ContentLoader {
	String source;
	File file;
	private FailureListener failureListener;
	private SuccessListener successListener;
	private AdViewBuilder builder;

	public void setSource(String source) {
		this.source = source;
	}

	public void setFailureListener(FailureListener listener) {
		failureListener = listener;
	}

	public void setSuccessListener(SuccessListener listener) {
		successListener = listener;
	}

	public void load() {
		Handler main = new Handler(Looper.getMainLooper());
		// Each load starts a new thread, and nothing cancels it.
		new Thread(() -> {
			boolean loaded;
			try (InputStream in = new URL(source).openStream()) {
				// A random part in the name keeps parallel loads apart. A null suffix gives
				// ".tmp".
				File target = File.createTempFile("creative", null);
				try (OutputStream out = new FileOutputStream(target)) {
					byte[] buffer = new byte[8192];
					// read() returns -1 at the end of the stream, and the > 0 test also stops the
					// loop on that value.
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
				}
				// Set only after the whole copy succeeds. A failed load leaves the earlier file in
				// place.
				file = target;
				loaded = true;
			} catch (IOException e) {
				loaded = false;
			}
			// Copied into an effectively final local so that the lambda can use it.
			boolean success = loaded;
			// The listeners are read when this post runs on the main thread, not when the load
			// started.
			main.post(() -> {
				if (success && successListener != null) successListener.onSuccess();
				if (!success && failureListener != null) failureListener.onFailure();
			});
		}).start();
	}

	public void setContext(Context context) {
		builder = new AdViewBuilder(context);
	}

	public AdViewBuilder getBuilder() {
		return builder;
	}

	/** Puts the fetched image into the frame and shows it. */
	public void attach(Context context) {
		ImageView image = new ImageView(context);
		// Call only after a successful load. Before any load the file is null and FileInputStream
		// throws.
		try (InputStream in = new FileInputStream(file)) {
			image.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new IllegalStateException("creative unreadable: " + file, e);
		}
		// Needs setContext() first, because builder stays null until then.
		builder.setContent(image);
		builder.showAd();
	}

	public void setProperty(String key, Object value) {
		builder.put(key, value);
	}

	public void setClickHandler(ClickHandler handler) {
		builder.setClickHandler(handler);
	}

	public void setFinishHandler(FinishHandler handler) {
		builder.addHandler(handler);
	}
}
