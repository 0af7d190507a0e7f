/*
 * In-feed banner ad: show binds it to a context, attaches its builder there, and hooks impression
 * reporting and click handling onto the builder.
 */
package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class BannerAd extends BaseAdController implements InfeedAd {
	
	final InfeedAdFactory factory;
	
	public BannerAd(InfeedAdFactory factory, String adId, JSONObject ad, JSONObject clickConfig) {
		super(adId, ad, clickConfig);
		this.factory = factory;
	}
	
	public void show(Context context) {
		// Held through a WeakReference, so the ad does not keep the context from being collected.
		contextRef = new WeakReference<Context>(context);
		
		adBuilder.setContext(contextRef.get());
		adBuilder.attach(contextRef.get());
		
		adBuilder.getBuilder().addHandler(new BannerImpressionListener(this));
		adBuilder.setClickHandler(new BannerClickHandler(this));
	}
}
