package net.valmedex;

import android.view.ViewGroup;

import com.smaato.soma.ExpandedBannerActivity;

/**
 * Moves the ad's web view out of its current parent and back into the expanded screen's banner.
 */
public class ResumeBannerTask extends BackgroundTask {
	
	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;
	
	/**
	 * The AdContent Object.
	 */
	final AdContent contentBanner;

	/**
	 * Instantiates a new task to resume the banner view.
	 * 
	 * @param activity
	 * 		the ExpandedBannerActivity object
	 * @param contentBanner
	 * 		the AdContent object
	 */
	public ResumeBannerTask(ExpandedBannerActivity activity, AdContent contentBanner) {
		this.activity = activity;
		this.contentBanner = contentBanner;
	}
	
	/**
	 * Performs the task.
	 */
	@Override
	public Object compute() {
		return swapBannerView();
	}

	/**
	 * Resumes banner view.
	 * 
	 * @return null
	 */
	public Void swapBannerView() {
		final BannerWebView webView = (BannerWebView) contentBanner.getView();

		((ViewGroup) webView.getParent()).removeView(webView);

		ExpandedBannerActivity.getBanner(activity).addView(webView);

        // Resumes the web view once it is attached to its new parent.
        webView.onResume();
		// Removes the key listener that was set on the view.
		webView.setOnKeyListener(null);

		// Full-screen banners keep their current bridge state; all other banners return to
		// "default".
		if (!(ExpandedBannerActivity.getBanner(activity) instanceof FullScreenBanner)) {
			contentBanner.getBridge().setState("default");
		}

		return null;
	}

}
