/*
 * Ad-request callback for CleanResultAdActivity that only writes debug log lines, and only when
 * DebugFlags.enabled is set.
 */
package net.valmedex;

import cleanad.CleanResultAdActivity;

public class CleanResultAdLoadCallback extends BaseCallback<DataResult>
{
    final CleanResultAdActivity activity;

    public CleanResultAdLoadCallback(CleanResultAdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DataResult result)
    {
        if (DebugFlags.enabled) DebugLog.log("CleanResultAdActivity  \u83b7\u53d6\u5e7f\u544a\u6210\u529f\u4e86");
    }

    @Override
    public void onFailure(DataResult result, int code, String desc, Object priceResult)
    {
        // Base-class failure handling runs before the log line, which includes the error code,
        // description and priceResult.
        super.onFailure(result, code, desc, priceResult);
        if (DebugFlags.enabled) DebugLog.log("CleanResultAdActivity \u83b7\u53d6\u5e7f\u544a\u5931\u8d25\u4e86   code=" + code + " msg=" + desc + " err=" + priceResult);
    }
}
