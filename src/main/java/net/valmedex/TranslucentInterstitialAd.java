/*
 * Banner interstitial shown in a translucent AdActivity. show goes ahead only if the host accepts
 * the ad's orientation. It then hides the host's close button, configures and attaches the view
 * builder, and adds handlers that reveal the close button, close the ad and fade in the
 * background. Last, it sets the built view as the host's content.
 */
package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class TranslucentInterstitialAd extends BaseAdController implements InterstitialAdUnit {
	
	final InterstitialAdFactory factory;
	
	public TranslucentInterstitialAd(InterstitialAdFactory factory, String adId, JSONObject ad, JSONObject clickConfig) {
		super(adId, ad, clickConfig);
		this.factory = factory;
	}
	
	public String getDisplayMode() {
		return "translucent";
	}
	
	public void show(Context context) {
		// The context must be an AdActivity, or the cast throws.
		host = (AdActivity) context;

		// If lockOrientation returns false, nothing is shown and contextRef stays unset.
		if(host.lockOrientation(getOrientation())) {
			
			contextRef = new WeakReference<Context>(host);
			host.setCloseButtonVisible(false);

			adBuilder.setContext(host);
			
			AdViewBuilder builder = adBuilder.getBuilder();
			

			builder.put("closeButton", true);
			builder.put("closeButtonDelay", 5000);
			builder.put("paddingX", 5);
			builder.put("paddingY", 5);
			builder.put("rotate", true);
			
			adBuilder.setProperty("roundFrame", true);
			
			// Any failure while attaching, adding handlers or building is logged, and the host
			// activity is finished.
			try {
			
				adBuilder.attach(host);
				adBuilder.setFinishHandler(new ActivityFinishHandler(this));
				builder.addHandler(new ShowCloseButtonHandler(this));
				builder.addHandler(new CloseAdHandler(this));
	    		builder.addHandler(new BackgroundFadeHandler(this));
	    		host.setContentView(builder.build());
			} catch (Exception e) {
				e.printStackTrace();
				host.finish();
			}
		}
	}
	


}
