package junkclean.result;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import net.valmedex.AdManager;
import net.valmedex.AdRequestBuilder;
import net.valmedex.Constants;
import net.valmedex.ExitClickListener;
import net.valmedex.JunkCleanLaunchTask;
import net.valmedex.JunkCleanResultAdListener;

/**
 * Junk clean result: the cleaned size (number and unit extras), or a note that the phone was
 * cleaned a moment ago, with a full-screen ad unless the caller turns it off; then the result ad
 * screen follows.
 */
public class JunkCleanResultActivity extends Activity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk_clean_result);
        String number = getIntent().getStringExtra(Constants.EXTRA_SIZE_VALUE);
        String unit = getIntent().getStringExtra(Constants.EXTRA_SIZE_UNIT);
        // recent swaps the message for the "cleaned a moment ago" note. The size fields are still
        // filled.
        boolean recent = getIntent().getBooleanExtra(Constants.EXTRA_RECENTLY_CLEANED, false);
        ((TextView) findViewById(R.id.result_size)).setText(number == null ? "0" : number);
        ((TextView) findViewById(R.id.result_unit)).setText(unit == null ? "" : unit);
        ((TextView) findViewById(R.id.result_message)).setText(recent ? R.string.junk_result_recent : R.string.junk_result_cleaned);
        findViewById(R.id.result_exit).setOnClickListener(new ExitClickListener(this));
        // A missing extra means the ad is shown; only an explicit false skips it.
        if (getIntent().getBooleanExtra(Constants.EXTRA_SHOW_AD, true)) {
            AdManager.getInstance(this).showAd(this, new AdRequestBuilder(this, Constants.INTERSTITIAL_AD_ID).build(), new JunkCleanResultAdListener(this));
        }
        // The next screen gets the same defaults shown here, "0" and an empty unit. It launches
        // after 2 s whether or not the ad was shown.
        handler.postDelayed(new JunkCleanLaunchTask(this, number == null ? "0" : number, unit == null ? "" : unit), 2000L);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending launch if the screen closes first.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
