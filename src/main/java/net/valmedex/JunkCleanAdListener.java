/*
 * Ad callback for the junk result ad screen that only writes to the debug log when debug flags are
 * on.
 */
package net.valmedex;

import app.junk.result.ad.JunkResultAdActivity;

public class JunkCleanAdListener extends BaseCallback<DataResult> {
	final JunkResultAdActivity activity;

	public JunkCleanAdListener(JunkResultAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(DataResult res) {
		 if(DebugFlags.enabled)
		 DebugLog.log("JunkCleanResultAdActivity  获取广告成功了");
		
	}

	@Override
	public void onAdFailed(DataResult res, int code, String msg, Object err) {
		// On failure, the base handling runs before the optional log line.
		super.onAdFailed(res, code, msg, err);
		
		if(DebugFlags.enabled)
		DebugLog.log("JunkCleanResultAdActivity 获取广告失败了   code=" + code + " msg=" + msg + " err=" + err);
		
	}
}
