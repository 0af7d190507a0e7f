/*
 * An interstitial adapter that fetches an app promotion on a background thread and shows it
 * through NoticeActivity. load checks four config ids, then AppDownloadTask fills appResult and
 * appInfo and reports through the tracked callback. show registers AppDownloadReceiver for the
 * notice's broadcasts and launches the notice; the receiver then reports taps, opens and dismissal
 * back. A token created on each load ties those broadcasts to this adapter's current load.
 */
package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import android.text.TextUtils;
import com.NoticeActivity;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppDownloadAdapter extends InterstitialAdapterBase {
	
	static final NamedLogger logger = LoggerFactory.getLogger(StringKeys.LOG_APP_DOWNLOAD);
	/**
	 * A cached pool, so idle threads are reused; each load that passes the id checks submits one
	 * fetch task.
	 */
	private static final ExecutorService executor = Executors.newCachedThreadPool();
	
	Context context;
	String appToken;
	
	AppResult appResult;
	AppItem appInfo;
	AppDownloadListener listener;
	
	AdCallback<InterstitialAdapterBase> callback;
	/**
	 * One receiver instance, so that release and the dismiss handling unregister the same object
	 * that show registered.
	 */
	final BroadcastReceiver receiver = new AppDownloadReceiver(this);

	@Override
	public void show() {
		// Does nothing until a fetch has succeeded, so calling show before the load completes
		// shows and reports nothing.
		if(appInfo != null) {
			PlatformUtil.registerReceiver(context.getApplicationContext(), receiver, 
					NoticeActivity.addActions(context, new IntentFilter()));
			NoticeActivity.launch(context, appInfo, appToken);
			
			AdUtils.notifyShown(MAIN_HANDLER, callback, this);
		}
	}

	@Override
	public void release() {
		// The receiver also unregisters itself after a dismiss broadcast.
		PlatformUtil.unregisterReceiver(context.getApplicationContext(), receiver);
	}

	@Override
	public void load(Context context, Map<String, Object> config, AdCallback<InterstitialAdapterBase> cb) {
		this.context = context;
		adItem = AdUtils.getAdItem(config);
		AdLoader<InterstitialAdapterBase> loader = new AdLoader<InterstitialAdapterBase>();
		AdTrackingListener trackingListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(config), this);
		// Wraps the caller's callback so the loader and the tracking listener see every event as
		// well.
		AdCallback<InterstitialAdapterBase> trackedCallback = new CompositeAdCallback<InterstitialAdapterBase>(loader, trackingListener, cb);
		this.callback = trackedCallback;
		
		listener = AdUtils.getDownloadListener(config);
		
		AdConfig adConfig = AdUtils.getConfig(config);
		String appId = adConfig.getDownloadAppId();
		String originId = adConfig.getDownloadOriginId();
		String adToken = adConfig.getDownloadToken();
		String placementId = AdUtils.getPlacementId(config);
		
		// If any of the four values is empty, the load fails at once with code 2 and no fetch is
		// started.
		if (TextUtils.isEmpty(appId) 
				|| TextUtils.isEmpty(originId) 
				|| TextUtils.isEmpty(adToken)
				|| TextUtils.isEmpty(placementId)) { 
			AdUtils.notifyLoadFailed(MAIN_HANDLER, trackedCallback, this, 
					2, "Param Error", "Param Error");
			return;
		}
		
		trackedCallback.onLoading(this);
		// A fresh token on each load. The receiver drops broadcasts carrying any other token, so a
		// notice from an earlier load cannot fire this load's events.
		appToken = AdUtils.newToken();
		executor.submit(new AppDownloadTask(this, appId, originId, adToken, placementId,
				trackedCallback));
	}
}
