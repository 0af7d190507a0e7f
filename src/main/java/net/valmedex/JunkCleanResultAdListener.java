/*
 * Callback for the junk clean result page's full screen ad that only logs when debug flags are on,
 * including code, message and error on failure.
 */
package net.valmedex;

import junkclean.result.JunkCleanResultActivity;

public class JunkCleanResultAdListener extends BaseCallback<DataResult> {
    final  JunkCleanResultActivity activity;

    public JunkCleanResultAdListener( JunkCleanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(DataResult res) {
        if (DebugFlags.enabled)
            DebugLog.log("JunkCleanResultActivity  获取junkClean结果页的全屏广告成功了");

    }

    @Override
    public void onAdFailed(DataResult res, int code, String msg, Object err) {
        // The base class sees the failure before the optional log line.
        super.onAdFailed(res, code, msg, err);

        if (DebugFlags.enabled)
            DebugLog.log("JunkCleanResultActivity  获取junkClean结果页的全屏广告失败了 code=" + code + " msg=" + msg + " err=" + err);

    }
}
