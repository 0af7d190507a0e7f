/*
 * Reports the outcome of an ad request for CleanResultActivity; it only writes debug log lines,
 * and only while DebugFlags.enabled is set.
 */
package net.valmedex;

import app.clean.result.CleanResultActivity;

public class CleanResultAdCallback extends BaseCallback<DataResult>
{
    final CleanResultActivity activity;

    public CleanResultAdCallback(CleanResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DataResult result)
    {
        if (DebugFlags.enabled) DebugLog.log("CleanResultActivity clean\u7ed3\u679c\u9875\u7684\u5168\u5c4f\u5e7f\u544a \u83b7\u53d6\u6210\u529f\u4e86");
    }

    @Override
    public void onFailure(DataResult result, int code, String desc, Object priceResult)
    {
        // The base class handles the failure first; the log line then records the code,
        // description and priceResult.
        super.onFailure(result, code, desc, priceResult);
        if (DebugFlags.enabled) DebugLog.log("CleanResultActivity clean\u7ed3\u679c\u9875\u7684\u5168\u5c4f\u5e7f\u544a \u83b7\u53d6\u5931\u8d25\u4e86  code=" + code + " msg=" + desc + " err=" + priceResult);
    }
}
