/*
 * Full-screen HTML or MRAID interstitial. show takes the context as its AdActivity host, runs
 * init, sends the impression and sets the built view as the host's content. setupContent sets the
 * close-button timing, installs the dismiss, MRAID action and click handlers, and draws a rounded
 * gradient frame. For MRAID ads, a layout listener is added so size and exposure are reported once
 * the view is laid out.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class HtmlInterstitialAd extends MraidAdController implements InterstitialAdUnit {
	
	final InterstitialAdFactory factory;
	
	public HtmlInterstitialAd(InterstitialAdFactory factory, String adId, JSONObject ad, JSONObject clickConfig) {
		super(adId, ad, clickConfig);
		this.factory = factory;
	}
	
	@Override
	public void setupContent() {
		viewBuilder.setProperty("closeButton", true);
		viewBuilder.setProperty("rotate", true);
		viewBuilder.setProperty("mraidAd", isMraid);
		
		// The 5 dp padding is applied to the container below; the builder's own paddingX and
		// paddingY are set to 0.
		int padding = dpToPx(5);
		viewBuilder.setProperty("paddingY", 0);
		viewBuilder.setProperty("paddingX", 0);
		

		if(!isMraid) {
			// Non-MRAID ads use a fixed close-button delay of 5000 ms.
			viewBuilder.setProperty("closeButtonDelay", 5000);
		} else {

			// Server values are in seconds: xButtonAfter 2 gives 2000 ms before the button
			// appears, and a missing xButtonCountdown gives 5 × 1000 = 5000 ms.
			int initialDelay = adData.optInt("xButtonAfter", 0) * 1000;
			viewBuilder.setProperty("closeButtonAppearanceDelay", initialDelay);
			int delay = adData.optInt("xButtonCountdown", 5) * 1000;
			viewBuilder.setProperty("closeButtonDelay", delay);

		}
		
		viewBuilder.setDismissHandler(new HtmlCloseHandler(this));

		if(isMraid) {
			viewBuilder.setActionListener(new MraidActionHandler(this));
		}
		
	    View adContainer = viewBuilder.getContainer();
	    adContainer.setPadding(padding, padding, padding, padding);
	    
	    // View.setBackground needs API 16; older devices keep the container's default background.
	    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	    	GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { Color.parseColor("#AAAAAA"), Color.parseColor("#DDDDDD") });
	    	gradient.setCornerRadius(15f);
	    	gradient.setStroke(3, Color.parseColor("#000000"));
	    	
	    	// For MRAID ads, setColor replaces the gradient with solid white but keeps the corners
	    	// and stroke.
	    	if(isMraid) gradient.setColor(Color.WHITE);
	    	
	    	adContainer.setBackground(gradient);
	    }
		
		// The host activity's own close button is hidden for this ad.
		host.setCloseButtonVisible(false);
		
		viewBuilder.setClickHandler(new HtmlAdClickHandler(this));
	}
	
	@Override
	public String getDisplayMode() {
		return "translucent";
	}
	
	@Override
	public void show(Context context) {
		// The context must be an AdActivity; any other context throws ClassCastException here.
		host = (AdActivity) context;
		contextRef = new WeakReference<Context>(context);
		
		init();
		fireHtmlImpression();
		
		host.setContentView(viewBuilder.getView());
		
		if(isMraid) {
			// Only MRAID ads get size and exposure reporting.
			host.addLayoutListener(new LayoutSizeListener(this));
		}
	}
	
}
