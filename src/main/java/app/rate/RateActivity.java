/*
 * Rating screen with back, feedback and share rows, each given a listener class in onCreate.
 * initViews has to run before setListeners, since setListeners uses the views it finds. openMarket
 * opens this app's store page by package name, first through the market URI and, when no activity
 * can handle that, through the store web URL; openMarketOf lets listener classes call it.
 */
package app.rate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.fast.useful.max.tool.R;

import net.valmedex.BaseActivity2;
import net.valmedex.RateCloseClickListener;
import net.valmedex.ColorUtils;
import net.valmedex.Constants;
import net.valmedex.DeviceUtils;
import net.valmedex.LaunchClickListener;
import net.valmedex.NextClickListener;

public class RateActivity extends BaseActivity2 {

    private ImageView backView;
    private RelativeLayout feedbackView;
    private RelativeLayout shareView;
    private RelativeLayout headerLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));

        setContentView(R.layout.an);

        initViews(6456);

        setListeners(6465);
    }

    private void openMarket(int i) {
        try {
            // Package name is appended to the prefix, so the page is always this app's own
            // listing.
            startActivity(new Intent(Constants.MARKET_INTENT_ACTION, Uri.parse(Constants.MARKET_URI_PREFIX + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Constants.MARKET_INTENT_ACTION, Uri.parse(Constants.STORE_WEB_URL_PREFIX + getPackageName())));
        }
    }

    private void setListeners(int i) {
        backView.setOnClickListener(new RateCloseClickListener(this));
        feedbackView.setOnClickListener(new NextClickListener(this));
        shareView.setOnClickListener(new LaunchClickListener(this));
    }

    private void initViews(int i) {
        headerLayout = findViewById(R.id.ff);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        // Offsets the header by the status bar height so it starts below the bar.
        layoutParams.topMargin = DeviceUtils.getStatusBarHeight();
        headerLayout.setLayoutParams(layoutParams);
        backView = findViewById(R.id.fg);
        feedbackView = findViewById(R.id.hb);
        shareView = findViewById(R.id.hc);
    }

    public static void openMarketOf(RateActivity activity, int i) {
        activity.openMarket(i);
    }
}
