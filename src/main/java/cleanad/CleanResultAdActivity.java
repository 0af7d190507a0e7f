package cleanad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import net.valmedex.AdManager;
import net.valmedex.AdRequestBuilder;
import net.valmedex.NativeViewBinder;
import net.valmedex.CleanResultAdLoadCallback;
import net.valmedex.Constants;
import net.valmedex.CleanResultAdFinishClickListener;
import net.valmedex.CleanResultAdHideClickListener;

/**
 * Result screen after a clean: the done text and the auto-start card, which hides once auto start
 * is turned on, and a native ad below.
 */
public class CleanResultAdActivity extends Activity {
    private View adLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.result_ad);
        ((TextView) findViewById(R.id.result_ad_size)).setText(R.string.junk_result_cleaned);
        adLayout = findViewById(R.id.result_ad_card);
        ViewGroup container = findViewById(R.id.result_ad_native);
        // Same 300 x 250 native ad and binder ids as the junk result ad screen; only the load
        // callback differs.
        AdManager.getInstance(this).loadNativeAd(this, new AdRequestBuilder(this, Constants.NATIVE_AD_ID).setContainer(container).setSize(300, 250)
                .setNativeBinder(new NativeViewBinder(this).setLayoutId(R.layout.dj).setTitleId(R.id.jh).setDescriptionId(R.id.j0)
                        .setIconId(R.id.j7).setMediaId(R.id.j_).setCallToActionId(R.id.ja)).build(), new CleanResultAdLoadCallback(this));
        findViewById(R.id.result_ad_turn_on).setOnClickListener(new CleanResultAdHideClickListener(this));
        findViewById(R.id.result_ad_close).setOnClickListener(new CleanResultAdFinishClickListener(this));
    }

    /**
     * Lets the listeners reach the auto-start card so they can hide it.
     */
    public static View getAdLayout(CleanResultAdActivity activity) {
        return activity.adLayout;
    }
}
