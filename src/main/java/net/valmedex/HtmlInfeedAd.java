/*
 * In-feed HTML ad. show keeps the context in a weak reference, runs the controller's init, then
 * registers an impression listener on the view builder. setupContent adds nothing for this format.
 */
package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class HtmlInfeedAd extends MraidAdController implements InfeedAd {
	
	final InfeedAdFactory factory;
	
	public HtmlInfeedAd(InfeedAdFactory factory, String adId, JSONObject ad, JSONObject clickConfig) {
		super(adId, ad, clickConfig);
		this.factory = factory;
	}

	
	@Override
	public void setupContent() {
		
	}
	
	@Override
	public void show(Context context) {
		contextRef = new WeakReference<Context>(context);
		
		init();
		
		viewBuilder.setActionListener(new HtmlImpressionListener(this));
		
		
	}
	
}
