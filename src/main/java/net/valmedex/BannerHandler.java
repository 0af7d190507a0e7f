package net.valmedex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class BannerHandler extends Handler {
	
	/**
	 * The ErrorDialogBanner Object.
	 */
	final ErrorDialogBanner banner;

	/**
	 * Built lazily from initialBanner, so the handler does not keep the banner alive on its own.
	 */
	private WeakReference<BannerView> bannerRef;
	
	/**
	 * The BannerView Object.
	 */
	private BannerView initialBanner;

	/**
	 * Instantiates a new banner handler.
	 * 
	 * @param banner
	 * 		the ErrorDialogBanner object
	 * @param bannerView
	 * 		the BannerView object
	 */
	BannerHandler(ErrorDialogBanner banner, BannerView bannerView) {
		// Bound to the main looper, so messages are handled on the UI thread.
		super(Looper.getMainLooper());
		this.bannerRef = null;
		this.banner = banner;
		this.initialBanner = bannerView;
	}
	
	/**
	 * Handles the message
	 * 
	 * @param msg
	 * 		the message
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Each message is handled by a task.
		new HandleMessageTask(this, msg).execute();
	}

	/**
	 * Gets the BannerRef
	 * 
	 * @return bannerRef
	 * 		the BannerView object
	 */
	protected WeakReference<BannerView> getBannerRef() {
		if (bannerRef == null) {
			bannerRef = new WeakReference<BannerView>(initialBanner);
		}

		return bannerRef;
	}

}
