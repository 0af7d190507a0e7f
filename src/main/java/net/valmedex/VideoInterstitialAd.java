/*
 * Full-screen video interstitial. show locks the orientation, builds the layout on a black
 * background and installs an error callback. setupContent adds the click box, the timer, an
 * optional skip callback, a close-tap callback and a completion event. close reveals the host's
 * close button and runs the base close, then finishes the host if startVideo returns false.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Color;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VideoInterstitialAd extends BaseVideoInterstitial implements InterstitialAdUnit {
	
	final InterstitialAdFactory factory;
	
	public VideoInterstitialAd(InterstitialAdFactory factory, String adId, JSONObject ad, JSONObject clickConfig) {
		super(adId, ad, clickConfig);
		this.factory = factory;
	}
	
	@Override
	protected void setupContent() {
		properties.put("clickBox", true);
		
		// skippableIn of 0 or missing means no skip; a value of 5 sets skipAfter to 5 and adds
		// VideoSkipHandler, which closes the ad.
		int skip = adData.optInt("skippableIn", 0);
		
		if(skip > 0) {
			properties.put("skippable", true);
			properties.put("skipAfter", skip);
			properties.addCallback(new VideoSkipHandler(this));
		}
		
		properties.put("showTimer", true);
		properties.put("clickBoxText", "Get Application");
		properties.addCallback(new VideoCloseTapHandler(this));
		properties.addCallback(new VideoCompleteHandler(this));
	}

	@Override
	protected void close() {
		// Without a host, close does nothing.
		if(host != null) { 
			host.setCloseButtonVisible(true);

			super.close();
			
			// When startVideo returns true, the host stays open.
			if(!startVideo())
				host.finish();
		}
	} 
	
	@Override
	protected void initViews() {
		adBuilder.getBuilder().put("closeButton", true);
		adBuilder.getBuilder().put("rotate", true);
		
		adBuilder.getBuilder().addHandler(new VideoFinishHandler(this));
	}

	
	public void show(Context context)  {
		host = (AdActivity) context;
		if(host.lockOrientation(getOrientation())) {
			host.setCloseButtonVisible(false);
			contextRef = new WeakReference<Context>(context);
			
			try {
				buildLayout();
	    		contentView.setBackgroundColor(Color.BLACK);
				host.setContentView(contentView);
				// The error callback is added only after the view has been shown.
				properties.addCallback(new VideoErrorHandler(this));
				
				
			} catch (AdException e) {
				// A failed layout build is reported to the error listener, if one is set, and then
				// the host activity is finished.
				if(super.errorListener != null) {
					super.errorListener.onError();
				}

				host.finish();
			}
		}
	}
	
}
