package app.junk.result.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import net.valmedex.Constants;
import net.valmedex.HideAdClickListener;
import net.valmedex.ResultCloseClickListener;

/**
 * Result screen after a junk clean: the cleaned size text and the auto-start card, which hides
 * once auto start is turned on.
 */
public class JunkResultAdActivity extends Activity {
    private View adLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.result_ad);
        String size = getIntent().getStringExtra(Constants.EXTRA_SIZE_VALUE);
        ((TextView) findViewById(R.id.result_ad_size)).setText(getString(R.string.result_ad_freed, size == null ? "0" : size));
        adLayout = findViewById(R.id.result_ad_card);
        findViewById(R.id.result_ad_turn_on).setOnClickListener(new HideAdClickListener(this));
        findViewById(R.id.result_ad_close).setOnClickListener(new ResultCloseClickListener(this));
    }

    public static View getAdLayout(JunkResultAdActivity activity) {
        return activity.adLayout;
    }
}
