package net.valmedex;

import android.content.Context;
import java.lang.ref.WeakReference;
import org.json.JSONObject;

/**
 * A video in the app's own layout: a tap on it counts as a click on the ad.
 */
class VideoInfeedAd extends BaseVideoAd implements InfeedAd {
	final InfeedAdFactory factory;

	public VideoInfeedAd(InfeedAdFactory factory, String adId, JSONObject ad, JSONObject clickConfig) {
		super(adId, ad, clickConfig);
		this.factory = factory;
	}

	@Override
	protected void setupContent() {
		// A tap on the video goes to VideoClickHandler, which counts it as an ad click.
		properties.addCallback(new VideoClickHandler(this));
	}

	@Override
	public void show(Context context) {
		// A weak reference, so the ad does not keep the host context alive.
		contextRef = new WeakReference<Context>(context);
		init();
		startVideo();
	}
}
