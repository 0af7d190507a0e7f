package app.clean.result;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import net.valmedex.AdManager;
import net.valmedex.AdRequestBuilder;
import net.valmedex.CleanResultAdCallback;
import net.valmedex.CleanResultFinishClickListener;
import net.valmedex.Constants;
import net.valmedex.CleanResultAdLaunchRunnable;

/**
 * Clean result: a done message and a full-screen ad, then the result ad screen follows.
 */
public class CleanResultActivity extends Activity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk_clean_result);
        ((TextView) findViewById(R.id.result_message)).setText(R.string.junk_result_cleaned);
        findViewById(R.id.result_exit).setOnClickListener(new CleanResultFinishClickListener(this));
        AdManager.getInstance(this).showAd(this, new AdRequestBuilder(this, Constants.INTERSTITIAL_AD_ID).build(), new CleanResultAdCallback(this));
        // The result ad screen follows after 2 s whether or not the full-screen ad was shown or
        // closed, since the launch is posted here and not from the ad callback.
        handler.postDelayed(new CleanResultAdLaunchRunnable(this), 2000L);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 2 s launch, so a screen closed early does not open the result ad
        // screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
