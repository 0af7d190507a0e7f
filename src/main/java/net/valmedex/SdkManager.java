package net.valmedex;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Size;
import java.util.function.BiConsumer;

/**
 * The server-JSON ads' shared state: the screen size, and the channel that tells the app of ad events
 * (onAdShown, onAdClick, onAdCompleted) with the ad's placement.
 */
public class SdkManager {
	private static final SdkManager INSTANCE = new SdkManager();

	public final Size screen;
	public BiConsumer<String, String> eventListener;

	SdkManager() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		screen = new Size(metrics.widthPixels, metrics.heightPixels);
	}

	public static SdkManager getInstance() {
		return INSTANCE;
	}

	public void triggerEvent(String event, String placement) {
		if (eventListener != null) {
			eventListener.accept(event, placement);
		}
	}
}
