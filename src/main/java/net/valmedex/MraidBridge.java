package net.valmedex;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

/**
 * What an MRAID page asks of its ad and tells it (see MraidWebView).
 */
public interface MraidBridge {
	Context getContext();
	WebView getWebView();
	/**
	 * Queries.get calls these getters by name, so renaming one changes what the page can read.
	 */
	String getMaxSize();
	String getCurrentPosition();
	String getDefaultPosition();
	String getScreenSize();
	String getPlacementType();
	String getCurrentAppOrientation();
	String getOrientationProperties();
	void setOrientationProperties(String jsonProperties);
	String getExpandProperties();
	String getState();
	void setState(String state);
	void injectEnvironment();
	void playVideo(Uri videoUri);
	void openUrl(Uri url);
	void close();
}
