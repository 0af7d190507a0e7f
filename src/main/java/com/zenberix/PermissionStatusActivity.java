package com.zenberix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.valmedex.StatusIds;
import net.valmedex.StatusLayouts;
import net.valmedex.StatusStrings;
import net.valmedex.StatusSettings;
import net.valmedex.ModeFlag;
import net.valmedex.LevelOption;
import net.valmedex.StatusBackClickListener;
import net.valmedex.SwitchClickListener;
import net.valmedex.FlagClickListener;
import net.valmedex.LevelClickListener;
import net.valmedex.PopupPanel;
import net.valmedex.NamedLogger;
import net.valmedex.LoggerFactory;
import net.valmedex.BaseActivity;

public class PermissionStatusActivity extends BaseActivity {

    private static final NamedLogger LOG = LoggerFactory.getLogger(PermissionStatusActivity.class.getSimpleName());

    TextView titleText;
    TextView statusText;
    TextView valueText;

    public PopupPanel overlayPanel;
    public PopupPanel accessibilityPanel;

    /**
     * 刷新状态显示
     */
    public static void refreshFor(PermissionStatusActivity obj) {
        obj.refreshStatus();
    }

    private void refreshStatus() {
        titleText.setText(StatusSettings.isEnabled() ? StatusStrings.ENABLED : StatusStrings.DISABLED);

        final boolean state1 = (StatusSettings.getModeFlags() & ModeFlag.PRIMARY.getValue()) != 0;
        final boolean state2 = (StatusSettings.getModeFlags() & ModeFlag.SECONDARY.getValue()) != 0;
        if (state1 && state2) {
            statusText.setText(getString(StatusStrings.FLAG_PRIMARY) + "," + getString(StatusStrings.FLAG_SECONDARY));
        } else if (state1) {
            statusText.setText(StatusStrings.FLAG_PRIMARY);
        } else if (state2) {
            statusText.setText(StatusStrings.FLAG_SECONDARY);
        } else {
            statusText.setText("");
        }

        if (StatusSettings.getLevel() == LevelOption.LOW.getValue()) {
            valueText.setText(StatusStrings.LEVEL_LOW);
        } else if (StatusSettings.getLevel() == LevelOption.MEDIUM.getValue()) {
            valueText.setText(StatusStrings.LEVEL_MEDIUM);
        } else if (StatusSettings.getLevel() == LevelOption.HIGH.getValue()) {
            valueText.setText(StatusStrings.LEVEL_HIGH);
        }

        findViewById(StatusIds.FLAG_ROW).setEnabled(StatusSettings.isEnabled());
        findViewById(StatusIds.FLAG_LABEL).setEnabled(StatusSettings.isEnabled());
        findViewById(StatusIds.FLAG_TEXT).setEnabled(StatusSettings.isEnabled());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(StatusLayouts.ACTIVITY_STATUS);

        findViewById(StatusIds.BACK_BUTTON).setOnClickListener(new StatusBackClickListener(this));
        final LayoutInflater inflater = getLayoutInflater();
        final String part1 = getString(StatusStrings.ENABLED);
        final String part2 = getString(StatusStrings.DISABLED);
        findViewById(StatusIds.SWITCH_ROW).setOnClickListener(new SwitchClickListener(this, inflater, new String[]{
                part1, part2
        }));
        findViewById(StatusIds.FLAG_ROW).setOnClickListener(new FlagClickListener(this));
        findViewById(StatusIds.LEVEL_ROW).setOnClickListener(new LevelClickListener(this, inflater));

        titleText = findViewById(StatusIds.SWITCH_TEXT);
        statusText = findViewById(StatusIds.FLAG_TEXT);
        valueText = findViewById(StatusIds.LEVEL_TEXT);

        refreshStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (overlayPanel != null) {
            overlayPanel.dismiss();
        }
        if (accessibilityPanel != null) {
            accessibilityPanel.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (overlayPanel != null) {
            overlayPanel.setVisibility(View.GONE);
        }
        if (accessibilityPanel != null) {
            accessibilityPanel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshStatus();
        if (overlayPanel != null) {
            overlayPanel.setVisibility(View.VISIBLE);
        }
        if (accessibilityPanel != null) {
            accessibilityPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshStatus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        refreshStatus();
    }
}
