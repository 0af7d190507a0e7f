/*
 * An interstitial adapter backed by the CloudTech SDK. load wraps the caller's callback with the
 * loader and the tracking listener, then preloads an interstitial. SDK events reach the wrapped
 * callback through InterstitialEventListener. show displays the ad only once the SDK reports it
 * loaded.
 */
package net.valmedex;

import android.content.Context;

import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.core.CTService;

import java.util.Map;

public class InterstitialAdapter extends InterstitialAdapterBase {

	private CTNative nativeAd;
	private static final NamedLogger logger = LoggerFactory.getLogger(StringKeys.LOG_INTERSTITIAL);
	
	private AdCallback<InterstitialAdapterBase> callback;
	
	@Override
	public void show() {
		// If show is called before the SDK finishes loading, or after a failed load, nothing is
		// shown and nothing is reported.
		if(nativeAd == null || !nativeAd.isLoaded()) {
			return;
		}
		CTService.showInterstitial(nativeAd);
		AdUtils.notifyShown(MAIN_HANDLER, callback, this);
	}

	@Override
	public void release() {

	}

	@Override
	public void load(final Context context, Map<String, Object> config, AdCallback<InterstitialAdapterBase> cb) {
		adItem = AdUtils.getAdItem(config);
		AdLoader<InterstitialAdapterBase> loader = new AdLoader<InterstitialAdapterBase>();
		AdTrackingListener trackingListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(config), this);
		AdCallback<InterstitialAdapterBase> trackedCallback = new CompositeAdCallback<InterstitialAdapterBase>(loader, trackingListener, cb);
		// The loader is given the timeout here; loader.start is called only on the path that
		// actually requests an ad.
		loader.watch(this, AdUtils.getLoadTimeout(config), trackedCallback, logger);
		
		this.callback = trackedCallback;
		
		// Fails with code 6, and makes no request, when the CloudTech SDK is not initialized.
		if(!AdUtils.isCloudTechReady()) {
			AdUtils.notifyLoadFailed(MAIN_HANDLER, trackedCallback, this, 6, 
					StringKeys.SDK_NOT_INITIALIZED, StringKeys.SDK_NOT_INITIALIZED);
		} else {
			InterstitialEventListener listener = new InterstitialEventListener(this, trackedCallback);
			CTNative ad = CTService.preloadInterstitial(AdUtils.getPlacementId(config), true, true, context, listener);
			
			trackedCallback.onLoading(this);
			loader.start();
			// nativeAd is assigned right after the request is made; isLoaded in show guards
			// against using it too early.
			nativeAd = ad;
		}
	}
}
