package net.valmedex;

import android.os.Build;
import android.webkit.WebView;

import com.smaato.soma.ExpandedBannerActivity;

public class WebViewResetTask extends BackgroundTask {
	
	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;
	
	/**
	 * The WebView Object.
	 */
	final WebView webView;

	/**
	 * Instantiates a new Web view reset task.
	 * 
	 * @param activity
	 * 		the ExpandedBannerActivity object
	 * @param webView
	 * 		the WebView object
	 */
	public WebViewResetTask(ExpandedBannerActivity activity, WebView webView) {
		this.activity = activity;
		this.webView = webView;
	}
	
	/**
	 * Performs the task.
	 */
	@Override
	public Object compute() {
		return resetWebView();
	}

	/**
	 * Reset the WebView.
	 * 
	 * @return null
	 */
	public Void resetWebView() {
		// API levels below 18 use clearView; newer levels load about:blank to empty the page
		// instead.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			webView.clearView();
		} else {
			webView.loadUrl("about:blank");
		}
		// Detaches the chrome client so the reset view no longer reports page events to it.
		webView.setWebChromeClient(null);
		return null;
	}

}
