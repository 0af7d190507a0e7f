/*
 * Runs on the adapter's executor. It fetches an app result and reports load success or failure to
 * the callback through the main handler.
 */
package net.valmedex;

import android.text.TextUtils;

class AppDownloadTask implements Runnable {
	
	final AppDownloadAdapter adapter;
	final String appId;
	final String originId;
	final String token;
	final String placementId;
	final AdCallback callback;
	
	AppDownloadTask(AppDownloadAdapter a, String appId, String originId, 
			String token, String placementId, 
			AdCallback cb) {
		adapter = a;
		this.appId = appId;
		this.originId = originId;
		this.token = token;
		this.placementId = placementId;
		callback = cb;
	} 
	
	@Override
	public void run() {
		// message is used only on failure. It ends up as the empty-response key, no-fill, the
		// server's message, the generic request-failed key, or the exception text.
		String message = null;
		AppResult ad = null;
		try {
			ad = AppResultFetcher.fetch(adapter.context, 
					appId, originId, token, placementId);
			if(ad == null) {
				message = StringKeys.EMPTY_RESPONSE;
			} else if(StringKeys.STATUS_OK.equalsIgnoreCase(ad.getStatus())) {
				AppResultData data = ad.getData();
				if(data != null && data.getCount() > 0) {
					message = StringKeys.STATUS_OK;
				} else {
					message = StringKeys.NO_FILL;
				}
			} else {
				if(!TextUtils.isEmpty(ad.getMessage())) {
					message = ad.getMessage();
				} else {
					message = StringKeys.REQUEST_FAILED;
				}
			}
		} catch(Exception e) {
			message = e.toString();
		}
		
		// Success is decided from ad itself, not from message. For example, a status of OK with a
		// count of 0 fails with the no-fill message.
		if(ad == null || !StringKeys.STATUS_OK.equalsIgnoreCase(ad.getStatus())
				|| ad.getData() == null || ad.getData().getCount() <= 0) {
			AdUtils.notifyLoadFailed(AdResult.MAIN_HANDLER, callback, adapter, 
					1, message, message);
		} else {
			adapter.appResult = ad;
			// Only the first app of the result is kept and shown.
			adapter.appInfo = ad.getData().getApps().get(0);
			AdUtils.notifyLoaded(AdResult.MAIN_HANDLER, callback, adapter);
		}
	}
	
}
