package app.tools.settings.screen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.app.fast.useful.max.tool.R;
import com.f.OfferListActivity;
import com.zenberix.PermissionStatusActivity;

import net.valmedex.FloatWindowToggleListener;
import net.valmedex.ToolsBackClickListener;
import net.valmedex.BaseActivity2;
import net.valmedex.CreateShortcutClickListener;
import net.valmedex.ColorUtils;
import net.valmedex.FeatureSettings;
import net.valmedex.LockToggleListener;
import net.valmedex.AutoStartToggleListener;
import net.valmedex.NotifyToggleListener;
import net.valmedex.OpenClickListener;
import net.valmedex.ReloadAdsClickListener;
import net.valmedex.CleanToggleListener;
import net.valmedex.GuideToggleListener;

/**
 * Tools screen: six feature switches kept in FeatureSettings (icon hy = off, jo = on), the home-screen
 * shortcut, a web page, the offer wall, the feature status page and an ad reload.
 */
public class ToolsActivity extends BaseActivity2 {

    private ImageView floatToggle;
    private ImageView lockToggle;
    private ImageView autoToggle;
    private ImageView notifyToggle;
    private ImageView cleanToggle;
    private ImageView guideToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.tools);
        FeatureSettings settings = FeatureSettings.getInstance();
        // Each switch shows its saved state before its listener is set. The listeners get this
        // activity and reach the icons through the static getters below.
        floatToggle = toggle(R.id.tools_float, settings.isFloatWindowShown());
        lockToggle = toggle(R.id.tools_lock, settings.isLockEnabled());
        autoToggle = toggle(R.id.tools_auto, settings.isAutoStart());
        notifyToggle = toggle(R.id.tools_notify, settings.isNotificationEnabled());
        cleanToggle = toggle(R.id.tools_clean, settings.isCleanEnabled());
        guideToggle = toggle(R.id.tools_guide, settings.isGuideShown());
        floatToggle.setOnClickListener(new FloatWindowToggleListener(this));
        lockToggle.setOnClickListener(new LockToggleListener(this));
        autoToggle.setOnClickListener(new AutoStartToggleListener(this));
        notifyToggle.setOnClickListener(new NotifyToggleListener(this));
        cleanToggle.setOnClickListener(new CleanToggleListener(this));
        guideToggle.setOnClickListener(new GuideToggleListener(this));
        findViewById(R.id.fg).setOnClickListener(new ToolsBackClickListener(this));
        findViewById(R.id.tools_shortcut).setOnClickListener(new CreateShortcutClickListener(this));
        findViewById(R.id.tools_web).setOnClickListener(new OpenClickListener(this));
        // The offer wall and the status page open directly; the other buttons go through their own
        // listeners.
        findViewById(R.id.tools_offers).setOnClickListener(v -> startActivity(new Intent(this, OfferListActivity.class)));
        findViewById(R.id.tools_status).setOnClickListener(v -> startActivity(new Intent(this, PermissionStatusActivity.class)));
        findViewById(R.id.tools_reload).setOnClickListener(new ReloadAdsClickListener(this));
    }

    /** Finds a switch and shows its saved state. */
    private ImageView toggle(int id, boolean on) {
        ImageView view = findViewById(id);
        // A listener that flips a setting must set the same pair of icons (jo on, hy off), or the
        // switch and FeatureSettings show different states.
        view.setImageResource(on ? R.drawable.jo : R.drawable.hy);
        return view;
    }

    /**
     * Static getters so the toggle listeners can swap the icon of their own switch.
     */
    public static ImageView getFloatToggle(ToolsActivity activity) {
        return activity.floatToggle;
    }

    public static ImageView getLockToggle(ToolsActivity activity) {
        return activity.lockToggle;
    }

    public static ImageView getAutoToggle(ToolsActivity activity) {
        return activity.autoToggle;
    }

    public static ImageView getNotifyToggle(ToolsActivity activity) {
        return activity.notifyToggle;
    }

    public static ImageView getCleanToggle(ToolsActivity activity) {
        return activity.cleanToggle;
    }

    public static ImageView getGuideToggle(ToolsActivity activity) {
        return activity.guideToggle;
    }
}
