/*
 * Ad callback for the settings screen that only writes to the debug log when debug flags are on,
 * and leaves the screen unchanged on both load and failure.
 */
package net.valmedex;

import settings.ui.SettingsActivity;

public class CpuResultAdListener extends BaseCallback<DataResult> {
    final SettingsActivity activity;

    public CpuResultAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(DataResult res) {
        if (DebugFlags.enabled) {
            DebugLog.log("CpuResultAdActivity  获取广告成功了");
        }
    }

    @Override
    public void onAdFailed(DataResult res, int code, String msg, Object err) {
        // The base failure handling runs before the optional log line with code, message and
        // error.
        super.onAdFailed(res, code, msg, err);
        if (DebugFlags.enabled) {
            DebugLog.log("CpuResultAdActivity 获取广告失败了   code=" + code + " msg=" + msg + " err=" + err);
        }
    }
}
