/*
 * An interstitial adapter for a placement served by RegistryManager, whose readiness
 * RegistryCallback writes into AdRegistry.readyPackages. load succeeds only if the placement is
 * already marked ready. show registers this adapter so RegistryCallback can route later events to
 * its callback, removes the ready mark and asks the manager to show.
 */
package net.valmedex;

import android.content.Context;

import java.util.Map;

public class RegisteredAdapter extends InterstitialAdapterBase {
	
	private Context context;
	private String placementId;
	private AdCallback<InterstitialAdapterBase> callback;
	
	private static final NamedLogger logger = LoggerFactory.getLogger(StringKeys.LOG_REGISTERED);
	
	/**
	 * RegistryCallback uses this to deliver click, install, dialog and finish events.
	 */
	public AdCallback<InterstitialAdapterBase> getCallback() {
		return callback;
	}

	@Override
	public void show() {
		// Readiness is checked again at show time, because the mark may have been removed since
		// this load.
		if(!AdRegistry.isReady(placementId)) {
			AdUtils.notifyShowFailed(MAIN_HANDLER, callback, this);
		} else {
			// Registering before showing lets events for this placement find this adapter. Because
			// the reference is weak, events stop reaching it once the adapter is collected.
			AdRegistry.register(placementId, this);
			// Each ready mark allows one show; a second show fails until the manager reports the
			// placement ready again.
			AdRegistry.readyPackages.remove(placementId);
			RegistryManager.getInstance().show(context, placementId);
			AdUtils.notifyShown(MAIN_HANDLER, callback, this);
		}
	}

	@Override
	public void release() {
		
	}
	
	@Override
	public void load(Context context, Map<String, Object> config, AdCallback<InterstitialAdapterBase> cb) {
		this.context = context;
		adItem = AdUtils.getAdItem(config);
		AdLoader<InterstitialAdapterBase> loader = new AdLoader<InterstitialAdapterBase>();
		AdTrackingListener trackingListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(config), this);
		AdCallback<InterstitialAdapterBase> trackedCallback = new CompositeAdCallback<InterstitialAdapterBase>(loader, trackingListener, cb);
		
		this.callback = trackedCallback;
		
		// Code 6 when the registry SDK is not ready; placementId is then left unset.
		if(!AdUtils.isRegistryReady()) {
			AdUtils.notifyLoadFailed(MAIN_HANDLER, trackedCallback, this, 6, 
					StringKeys.SDK_NOT_INITIALIZED, StringKeys.SDK_NOT_INITIALIZED);
		} else {
			placementId = AdUtils.getPlacementId(config);
			
			trackedCallback.onLoading(this);
			loader.start();
			
			// Code 8 when the placement has not been reported ready yet; load does not wait for
			// it.
			if(!AdRegistry.isReady(placementId)) {
				AdUtils.notifyLoadFailed(MAIN_HANDLER, trackedCallback, this, 
						8, StringKeys.AD_NOT_READY, StringKeys.AD_NOT_READY);
			} else {
				AdUtils.notifyLoaded(MAIN_HANDLER, trackedCallback, this);
			}
		}
	}

}
