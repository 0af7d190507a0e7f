package cleanad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import net.valmedex.CleanResultAdFinishClickListener;
import net.valmedex.CleanResultAdHideClickListener;

/**
 * Result screen after a clean: the done text and the auto-start card, which hides once auto start
 * is turned on.
 */
public class CleanResultAdActivity extends Activity {
    private View adLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.result_ad);
        ((TextView) findViewById(R.id.result_ad_size)).setText(R.string.junk_result_cleaned);
        adLayout = findViewById(R.id.result_ad_card);
        findViewById(R.id.result_ad_turn_on).setOnClickListener(new CleanResultAdHideClickListener(this));
        findViewById(R.id.result_ad_close).setOnClickListener(new CleanResultAdFinishClickListener(this));
    }

    public static View getAdLayout(CleanResultAdActivity activity) {
        return activity.adLayout;
    }
}
