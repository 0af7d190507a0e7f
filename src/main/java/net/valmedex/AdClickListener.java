package net.valmedex;

import android.os.Message;
import android.view.View;

import com.smaato.soma.ExpandedBannerActivity;

public class AdClickListener implements View.OnClickListener {
	
	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;
	
	/**
	 * Instantiates a new ad click listener.
	 * 
	 * @param activity
	 * 		the ExpandedBannerActivity object
	 */
	public AdClickListener(final ExpandedBannerActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(final View v) {
		// When the screen has a banner, the click closes it by posting message 108 to its animator
		// handler; otherwise the web view's current URL is opened.
		if (ExpandedBannerActivity.getBanner(activity) != null) {
			AdContent adContent = activity.getContent();

			if (adContent != null) {
				// Marks the content as closing before the close message is posted.
				adContent.setClosing(true);
			}

			Message closeMessage = ExpandedBannerActivity.getBanner(activity).getBannerAnimatorHandler()
					.obtainMessage(108);
			ExpandedBannerActivity.getBanner(activity).getBannerAnimatorHandler().sendMessage(closeMessage);
		} else {
			UrlLauncher.openUrl(ExpandedBannerActivity.getWebView(activity).getUrl(), activity);
		}
	}

}
