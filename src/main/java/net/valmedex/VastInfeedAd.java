/*
 * In-feed VAST video. setupContent turns on the sound control, turns off autoplay and sets
 * continuous play. show keeps the context in a weak reference, runs init and starts the video.
 */
package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VastInfeedAd extends BaseVideoAd implements InfeedAd {
	
	final InfeedAdFactory factory;
	
	public VastInfeedAd(InfeedAdFactory factory, String adId, JSONObject ad, JSONObject clickConfig) {
		super(adId, ad, clickConfig);
		this.factory = factory;
	}
	
	@Override
	protected void setupContent() {
		properties.put("soundControl", true);
		
		properties.setAutoPlay(false);
		properties.put("continuous", true);
	}
	
	@Override
	public void show(Context context) throws AdException {
		contextRef = new WeakReference<Context>(context);
		init();
		startVideo();
	}	
}
