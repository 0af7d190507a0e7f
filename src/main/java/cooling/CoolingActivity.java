package cooling;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.fast.useful.max.tool.R;

import java.util.ArrayList;

import net.valmedex.AppItem;
import net.valmedex.AppScanner;
import net.valmedex.BaseActivity2;
import net.valmedex.ColorUtils;
import net.valmedex.CoolingFinishClickListener;
import net.valmedex.CoolingLaunchRunnable;
import net.valmedex.DeviceUtils;
import net.valmedex.ProcessLister;
import net.valmedex.TaskExecutor;

/**
 * Cooling screen, opened from the scan's button: stops the running apps that the scan listed while a
 * fan turns for 3 s, then CoolingLaunchRunnable hands the number of stopped apps to the cooler result.
 */
public class CoolingActivity extends BaseActivity2 {

    private Handler handler = new Handler();
    /**
     * Written by the worker thread and read on the UI thread through getResultData, hence
     * volatile. Only the worker increments it.
     */
    private volatile int stoppedCount;

    public static int getResultData(CoolingActivity activity) {
        return activity.stoppedCount;
    }

    /**
     * Stops every app that getRecentApps lists, without the ignore-list filter used on the boost
     * screen. The count rises once per app after its kill call.
     */
    private void stopApps() {
        ArrayList<AppItem> apps = AppScanner.getRecentApps();
        for (AppItem app : apps) {
            ProcessLister.killProcess(this, app.getPackageName());
            stoppedCount++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.cooling);
        RelativeLayout header = findViewById(R.id.ff);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) header.getLayoutParams();
        param.topMargin = DeviceUtils.getStatusBarHeight();
        header.setLayoutParams(param);
        findViewById(R.id.fg).setOnClickListener(new CoolingFinishClickListener(this));
        ImageView fan = findViewById(R.id.fr);
        // Three full turns over 3 s, the same span as the delayed launch.
        ObjectAnimator.ofFloat(fan, "rotation", 0, 1080).setDuration(3000).start();
        TaskExecutor.execute(this::stopApps);
        // The count is read after 3 s. If stopping takes longer, the number handed on covers only
        // the apps stopped so far.
        handler.postDelayed(new CoolingLaunchRunnable(this), 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving early drops the pending jump to the result screen.
        handler.removeCallbacksAndMessages(null);
    }
}
