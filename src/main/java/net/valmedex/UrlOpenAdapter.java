/*
 * A URL adapter whose ad is the config's ad item. load succeeds when the item has a non-empty URL
 * and fails with code 2 otherwise. open launches that URL in a viewer and reports a click.
 */
package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import android.text.TextUtils;
import java.util.Map;

public class UrlOpenAdapter extends UrlAdapterBase {
	
	private AdItem adData;
	private Context context;
	
	private AdCallback<UrlAdapterBase> callback;
	
	private static final NamedLogger logger = LoggerFactory.getLogger(StringKeys.LOG_URL_OPEN);

	public String getUrl() {
		return adData != null ? adData.getUrl() : null;
	}

	@Override
	public void open() {
		try {
			// Any exception is swallowed and no click is reported. That includes open before load,
			// where the context is still null, and no activity being able to handle the URL.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl()));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			
			callback.onClicked(this);
		} catch(Exception e) {
			
		}
	}
	
	@Override
	public void release() {}

	@Override
	public void load(Context context, Map<String, Object> config, AdCallback<UrlAdapterBase> cb) {
		this.context = context;
		adItem = AdUtils.getAdItem(config);
		AdLoader<UrlAdapterBase> loader = new AdLoader<UrlAdapterBase>();
		AdTrackingListener trackingListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(config), this);
		AdCallback<UrlAdapterBase> trackedCallback = new CompositeAdCallback<UrlAdapterBase>(loader, trackingListener, cb);
		this.callback = trackedCallback;
		
		adData  = AdUtils.getAdItem(config);

		// onLoading comes before the URL check, so the empty-URL failure also follows a loading
		// event.
		trackedCallback.onLoading(this);

		if(TextUtils.isEmpty(getUrl())) {
			AdUtils.notifyLoadFailed(MAIN_HANDLER, trackedCallback, this, 
					2, "url is empty", null);
		} else {
			AdUtils.notifyLoaded(MAIN_HANDLER, trackedCallback, this);
		}
	}
}
