package app.junk.result.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import net.valmedex.AdManager;
import net.valmedex.AdRequestBuilder;
import net.valmedex.NativeViewBinder;
import net.valmedex.Constants;
import net.valmedex.HideAdClickListener;
import net.valmedex.JunkCleanAdListener;
import net.valmedex.ResultCloseClickListener;

/**
 * Result screen after a junk clean: the cleaned size text and the auto-start card, which hides
 * once auto start is turned on, and a native ad below.
 */
public class JunkResultAdActivity extends Activity {
    private View adLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.result_ad);
        // A missing size extra shows as "0" in the freed-size text.
        String size = getIntent().getStringExtra(Constants.EXTRA_SIZE_VALUE);
        ((TextView) findViewById(R.id.result_ad_size)).setText(getString(R.string.result_ad_freed, size == null ? "0" : size));
        adLayout = findViewById(R.id.result_ad_card);
        ViewGroup container = findViewById(R.id.result_ad_native);
        // The native ad is sized 300 x 250 and filled into layout dj, with its title, description,
        // icon, media and call-to-action views picked by id.
        AdManager.getInstance(this).loadNativeAd(this, new AdRequestBuilder(this, Constants.NATIVE_AD_ID).setContainer(container).setSize(300, 250)
                .setNativeBinder(new NativeViewBinder(this).setLayoutId(R.layout.dj).setTitleId(R.id.jh).setDescriptionId(R.id.j0)
                        .setIconId(R.id.j7).setMediaId(R.id.j_).setCallToActionId(R.id.ja)).build(), new JunkCleanAdListener(this));
        findViewById(R.id.result_ad_turn_on).setOnClickListener(new HideAdClickListener(this));
        findViewById(R.id.result_ad_close).setOnClickListener(new ResultCloseClickListener(this));
    }

    /**
     * Lets the listeners reach the auto-start card so they can hide it once auto start is on.
     */
    public static View getAdLayout(JunkResultAdActivity activity) {
        return activity.adLayout;
    }
}
