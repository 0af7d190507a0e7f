package net.valmedex;

import android.content.Context;

import java.util.Map;

public class RegisteredAdapter extends BaseAdapter {
	
	private Context context;
	private String placementId;
	private AdCallback<BaseAdapter> callback;
	
	private static final NamedLogger logger = LoggerFactory.getLogger(StringKeys.LOG_REGISTERED);
	
	public AdCallback<BaseAdapter> getCallback() {
		return callback;
	}

	@Override
	public void show() {
		if(!AdRegistry.isReady(placementId)) {
			AdUtils.notifyShowFailed(SUCCESS, callback, this);
		} else {
			AdRegistry.register(placementId, this);
			AdRegistry.readyPackages.remove(placementId);
			RegistryManager.getInstance().show(context, placementId);
			AdUtils.notifyShown(SUCCESS, callback, this);
		}
	}

	@Override
	public void release() {
		
	}
	
	@Override
	public void load(Context context, Map<String, Object> config, AdCallback<BaseAdapter> cb) {
		this.context = context;
		adItem = AdUtils.getAdItem(config);
		AdLoader<BaseAdapter> loader = new AdLoader<BaseAdapter>();
		AdTrackingListener trackingListener = AdUtils.createTracker(AdUtils.getTrackingInfo(config), this);
		AdCallback<BaseAdapter> trackedCallback = new CallbackWrapper2<BaseAdapter>(loader, trackingListener, cb);
		
		this.callback = trackedCallback;
		
		if(!AdUtils.isRegistryReady()) {
			AdUtils.notifyLoadFailed(SUCCESS, trackedCallback, this, 6, 
					StringKeys.SDK_NOT_INITIALIZED, StringKeys.SDK_NOT_INITIALIZED);
		} else {
			placementId = AdUtils.getPlacementId(config);
			
			trackedCallback.onLoading(this);
			loader.done();
			
			if(!AdRegistry.isReady(placementId)) {
				AdUtils.notifyLoadFailed(SUCCESS, trackedCallback, this, 
						8, StringKeys.AD_NOT_READY, StringKeys.AD_NOT_READY);
			} else {
				AdUtils.notifyLoaded(SUCCESS, trackedCallback, this);
			}
		}
	}

}
