/*
 * Callback for an ad request made by CpuLimitResultActivity; both outcomes only write debug log
 * lines, gated on DebugFlags.enabled.
 */
package net.valmedex;

import app.cpu.result.CpuLimitResultActivity;

public class CpuLimitAdCallback extends BaseCallback<DataResult>
{
    final CpuLimitResultActivity activity;

    public CpuLimitAdCallback(CpuLimitResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DataResult result)
    {
        if (DebugFlags.enabled) DebugLog.log("CpuLimitActivity  \u83b7\u53d6cpu\u7ed3\u679c\u9875\u7684\u5168\u5c4f\u5e7f\u544a\u6210\u529f\u4e86 ");
    }

    @Override
    public void onFailure(DataResult result, int code, String desc, Object priceResult)
    {
        // super.onFailure runs first so the base class's failure handling is kept; the log then
        // records code, desc and priceResult.
        super.onFailure(result, code, desc, priceResult);
        if (DebugFlags.enabled) DebugLog.log("CpuLimitActivity  \u83b7\u53d6cpu\u7ed3\u679c\u9875\u7684\u5168\u5c4f\u5e7f\u544a\u5931\u8d25\u4e86 code=" + code + " msg=" + desc + " err=" + priceResult);
    }
}
