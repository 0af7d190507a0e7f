/*
 * Drives the full screen ad page through its ad callbacks. Closing or failing finishes the
 * activity, and a load is either dropped as late or swaps the loading view for the content view.
 * Banner and native sources fill the container's gift card with random figures and a close button.
 * Any other source is handed to AdHelper, which renders it into a view created for the ad slot.
 * The activity's start time and timeout, read through static accessors, decide whether a load is
 * late.
 */
package net.valmedex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import java.util.Random;

import app.gift.FullScreenAdActivity;

public class FullScreenAdListener extends BaseCallback<DataResult> {
    final FullScreenAdActivity activity;
    final ViewGroup container;
    final String adSlot;

    public FullScreenAdListener(FullScreenAdActivity activity, ViewGroup container, String adSlot) {
        this.activity = activity;
        this.container = container;
        this.adSlot = adSlot;
    }

    @Override
    public void onAdClosed(DataResult res) {
        super.onAdClosed(res);
        activity.finish();
    }

    @Override
    public void onAdFailed(DataResult res, int errCode, String errMsg, Object obj) {
        super.onAdFailed(res, errCode, errMsg, obj);
        if (DebugFlags.enabled) {
            DebugLog.log(" 全屏广告load失败了 code=" + errCode + "  msg=" + errMsg);
        }
        activity.finish();
    }

    @Override
    public void onAdLoaded(DataResult res) {
        // Elapsed time is measured from the activity's recorded start, so a start 3000 ms ago with
        // a 2500 ms timeout counts as late and the page closes.
        long elapsed = System.currentTimeMillis() - FullScreenAdActivity.getStartTime(activity);
        long timeout = FullScreenAdActivity.getTimeout(activity);
        // An ad that arrives after the timeout is dropped.
        if (elapsed > timeout) {
            if (DebugFlags.enabled) {
                DebugLog.log(" 全屏广告load超时了");
            }
            activity.finish();
            return;
        }
        FullScreenAdActivity.getProgressView(activity).stop();
        FullScreenAdActivity.getLoadingView(activity).setVisibility(View.GONE);
        FullScreenAdActivity.getContentView(activity).setVisibility(View.VISIBLE);
        Object adSource = AdHelper.getAdSource(res);
        if ((adSource instanceof BannerAdBase) || (adSource instanceof NativeAdBase)) {
            try {
                ImageView closeBtn = container.findViewById(R.id.hh);
                TextView amountText = container.findViewById(R.id.h5);
                TextView percentText = container.findViewById(R.id.gy);
                closeBtn.setOnClickListener(new GiftCloseClickListener(this));
                Random random = new Random();
                // Because nextInt bounds are exclusive, the amount falls in 75 to 574 and the
                // percent in 15 to 94.
                int amount = random.nextInt(500) + 75;
                int percent = random.nextInt(80) + 15;
                amountText.setText(amount + Constants.UNIT_KB);
                percentText.setText(percent + "%");
            } catch (Throwable t) {
                if (DebugFlags.enabled) {
                    DebugLog.log(" GiftActivity 错误2 " + t.getMessage());
                }
            }
        } else {
            AdHelper.init(activity);
            AdHelper.showAd(activity, res, FullScreenAdActivity.createView(activity, adSlot));
        }
        if (DebugFlags.enabled) {
            DebugLog.log(" 全屏广告load成功了");
        }
    }
}
