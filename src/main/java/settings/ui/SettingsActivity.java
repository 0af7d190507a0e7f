package settings.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import net.valmedex.AdManager;
import net.valmedex.AdRequest;
import net.valmedex.AdRequestBuilder;
import net.valmedex.BaseActivity2;
import net.valmedex.ColorUtils;
import net.valmedex.Constants;
import net.valmedex.CpuResultAdListener;
import net.valmedex.DeviceUtils;
import net.valmedex.FeatureSettings;
import net.valmedex.HideViewClickListener;
import net.valmedex.NativeViewBinder;
import net.valmedex.SettingsFinishClickListener;

/**
 * The cooler result, opened by CoolingLaunchRunnable with the number of stopped apps in
 * Constants.EXTRA_DATA: the count, a card that turns on auto start (shown while it is off) and a
 * native ad.
 */
public class SettingsActivity extends BaseActivity2 {

    private View hideView;

    /**
     * A static accessor, so listeners outside this class can reach the auto start card.
     */
    public static View getHideView(SettingsActivity activity) {
        return activity.hideView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.cooler_result);
        RelativeLayout header = findViewById(R.id.ff);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) header.getLayoutParams();
        // Moves the header down by the status bar's height, so it is not covered by the colored
        // status bar.
        param.topMargin = DeviceUtils.getStatusBarHeight();
        header.setLayoutParams(param);
        findViewById(R.id.fg).setOnClickListener(new SettingsFinishClickListener(this));
        // Shows 0 when the intent carries no count.
        int stopped = getIntent().getIntExtra(Constants.EXTRA_DATA, 0);
        ((TextView) findViewById(R.id.fw)).setText(getString(R.string.cooler_result, stopped));
        hideView = findViewById(R.id.ft);
        // The card shows only while auto start is off. It is read once, at creation.
        hideView.setVisibility(FeatureSettings.getInstance().isAutoStart() ? View.GONE : View.VISIBLE);
        findViewById(R.id.fy).setOnClickListener(new HideViewClickListener(this));
        // The ad spans the screen width in dp at a height of 250. Its native layout maps title,
        // description, icon, media and action to these ids.
        AdRequest request = new AdRequestBuilder(this, Constants.NATIVE_AD_ID)
                .setContainer(findViewById(R.id.fq))
                .setSize(DeviceUtils.getScreenWidthDp(), 250)
                .setNativeBinder(new NativeViewBinder(this)
                        .setLayoutId(R.layout.dj)
                        .setTitleId(R.id.jh)
                        .setDescriptionId(R.id.j0)
                        .setIconId(R.id.j7)
                        .setMediaId(R.id.j_)
                        .setCallToActionId(R.id.ja))
                .build();
        // CpuResultAdListener receives the outcome of showing the ad.
        AdManager.getInstance(this).showAd(this, request, new CpuResultAdListener(this));
    }
}
