/*
 * Runs when the scan animation ends and picks the next step from ScanActivity's scanned items.
 * With none, it jumps to CpuLimitResultActivity; otherwise it shows the results panel, a
 * temperature icon, the item count and the list.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.view.View;

import com.app.fast.useful.max.tool.R;

import app.cpu.result.CpuLimitResultActivity;
import ui.scan.ScanActivity;

public class ScanAnimatorEndListener extends AnimatorListenerAdapter
{
    final ScanActivity activity;

    public ScanAnimatorEndListener(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        // A null list and an empty list are treated alike, and both open the result screen.
        if (ScanActivity.getItems(activity) == null || ScanActivity.getItems(activity).size() == 0)
        {
            activity.startActivity(new Intent(activity, CpuLimitResultActivity.class));
            // Passing 0 for both animations suppresses the transition, so the swap looks instant.
            activity.overridePendingTransition(0, 0);
            activity.finish();
        } else
        {
            // The banner is swapped out for the results panel.
            ScanActivity.getBannerLayout(activity).setVisibility(View.GONE);
            ScanActivity.getPanel(activity).setVisibility(View.VISIBLE);
            // The icon is chosen by the state value in three bands: below 40, 40 to 59, and 60 or
            // more; a state of 35 picks the first and 40 picks the second.
            if (ScanActivity.getState(activity) < 40) ScanActivity.getTemperatureIcon(activity).setImageResource(R.drawable.j_); else if (ScanActivity.getState(activity) < 60) ScanActivity.getTemperatureIcon(activity).setImageResource(R.drawable.jd); else ScanActivity.getTemperatureIcon(activity).setImageResource(R.drawable.ip);
            // The count is shown as plain text, for example "3" for three items.
            ScanActivity.getStatusText(activity).setText((new StringBuilder()).append("").append(ScanActivity.getItems(activity).size()).toString());
            ScanActivity.getAdapter(activity).setItems(ScanActivity.getItems(activity));
        }
    }
}
