package net.valmedex;

import android.util.Size;
import java.util.function.BiConsumer;

/**
 * The server-JSON ads' shared state: the screen size, and the channel that tells the app of ad events
 * (onAdShown, onAdClick, onAdCompleted) with the ad's placement.
 */
public class SdkManager {
	/**
	 * Created eagerly when the class loads, so the screen size is read once at that point.
	 */
	private static final SdkManager INSTANCE = new SdkManager();

	public final Size screen;
	/**
	 * While this is null, triggerEvent drops events; it is checked on every call.
	 */
	public BiConsumer<String, String> eventListener;

	SdkManager() {
		// The field is final, so a later rotation or resize does not change it.
		screen = new Size(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight());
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
