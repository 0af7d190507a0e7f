/*
 * Splash screen that shows its layout and, 2 s later, uses SplashLaunchTask and launchMain to
 * start MainActivity and close itself.
 */
package ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.app.fast.useful.max.tool.R;

import ui.main.MainActivity;

import net.valmedex.SplashLaunchTask;
import net.valmedex.BaseActivity2;
import net.valmedex.ColorUtils;

public class SplashActivity extends BaseActivity2 {
    /**
     * Created with the activity on the main thread, so the delayed task runs there.
     */
    private Handler handler = new Handler();

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing takes the splash off the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }

    public static void launchMain(SplashActivity activity) {
        activity.openMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.ad);
        // SplashLaunchTask runs after 2000 ms and calls launchMain, which starts
        // MainActivity and finishes the splash.
        handler.postDelayed(new SplashLaunchTask(this), 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //不能移除  因为真正执行的之前  pause了  等到resume了就要去跳转到主页了
       handler.removeCallbacks(null);
    }
}
