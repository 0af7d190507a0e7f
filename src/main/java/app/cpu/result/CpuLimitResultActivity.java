package app.cpu.result;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.app.fast.useful.max.tool.R;

import net.valmedex.AdManager;
import net.valmedex.AdRequestBuilder;
import net.valmedex.BaseActivity2;
import net.valmedex.ColorUtils;
import net.valmedex.Constants;
import net.valmedex.CpuLimitAdCallback;
import net.valmedex.CpuLimitFinishClickListener;
import net.valmedex.DeviceUtils;

/**
 * The CPU-limit result: the scan found nothing running, or the last check was under 3 minutes ago,
 * so the CPU needs no cooling. Shows that and a full-screen ad.
 */
public class CpuLimitResultActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.cpu_limit_result);
        // Moves the header down by the status bar height so it starts below the status bar.
        RelativeLayout header = findViewById(R.id.ff);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) header.getLayoutParams();
        param.topMargin = DeviceUtils.getStatusBarHeight();
        header.setLayoutParams(param);
        findViewById(R.id.fg).setOnClickListener(new CpuLimitFinishClickListener(this));
        // Only a full-screen ad is requested here. Unlike the clean result screens, no delayed
        // launch is posted, so the next step comes from the exit button or the ad callback.
        AdManager.getInstance(this).showAd(this, new AdRequestBuilder(this, Constants.INTERSTITIAL_AD_ID).build(), new CpuLimitAdCallback(this));
    }
}
