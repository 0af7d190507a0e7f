package net.valmedex;

import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView of an HTML ad. For an MRAID ad it gives the page its environment and reports the page
 * load; mraid:// links are the page's commands to the bridge (close, open, playVideo,
 * setOrientationProperties), and the page reads the bridge's values through mraidBridge.get(name).
 * Other links go to the external URL listener.
 */
public class MraidWebView extends WebView {
	private PageLoadListener pageLoadListener;
	private ExternalUrlClickListener externalUrlClickListener;
	MraidBridge bridge;

	public MraidWebView(Context context) {
		super(context);
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Without a bridge, the page neither gets its environment nor is reported as
				// loaded.
				if (bridge != null) {
					bridge.injectEnvironment();
					if (pageLoadListener != null) pageLoadListener.onPageLoaded();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Uri uri = Uri.parse(url);
				if ("mraid".equals(uri.getScheme())) {
					command(uri);
				} else if (externalUrlClickListener != null) {
					externalUrlClickListener.onExternalUrlClick(url);
				}
				// Returning true keeps every link out of this WebView, so the ad page is never
				// navigated away.
				return true;
			}
		});
	}

	void command(Uri uri) {
		if (bridge == null) return;
		String argument = uri.getQueryParameter("arg");
		// String.valueOf turns a missing host into "null", which matches no case, so the command
		// is ignored.
		switch (String.valueOf(uri.getHost())) {
		case "close":
			bridge.close();
			break;
		case "open":
			bridge.openUrl(Uri.parse(argument));
			break;
		case "playVideo":
			bridge.playVideo(Uri.parse(argument));
			break;
		case "setOrientationProperties":
			bridge.setOrientationProperties(argument);
			break;
		}
	}

	public void setPageLoadListener(PageLoadListener listener) {
		pageLoadListener = listener;
	}

	public void setExternalUrlClickListener(ExternalUrlClickListener listener) {
		externalUrlClickListener = listener;
	}

	public void setMraidBridge(MraidBridge bridge) {
		this.bridge = bridge;
		// Each call adds the interface under the same name. The page sees it only after its next
		// load.
		addJavascriptInterface(new Queries(bridge), "mraidBridge");
	}

	/** Answers the page's get(name) with the bridge's value of that name, such as getState or getMaxSize. */
	public static class Queries {
		final MraidBridge bridge;

		Queries(MraidBridge bridge) {
			this.bridge = bridge;
		}

		@JavascriptInterface
		public String get(String name) {
			try {
				// The name must be a public no-argument method of MraidBridge. An unknown name
				// returns null, and a null result returns the text "null".
				return String.valueOf(MraidBridge.class.getMethod(name).invoke(bridge));
			} catch (ReflectiveOperationException e) {
				return null;
			}
		}
	}

	public void loadMarkup(String html) {
		// The https base URL gives the markup an origin against which its relative links resolve.
		loadDataWithBaseURL("https://content.example/", html, "text/html", "utf-8", null);
	}
}
