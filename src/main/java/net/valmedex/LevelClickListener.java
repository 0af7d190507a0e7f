package net.valmedex;

import android.view.LayoutInflater;
import android.view.View;

import com.zenberix.PermissionStatusActivity;

/** The level row: a panel with the three levels. */
public class LevelClickListener implements View.OnClickListener {
    final PermissionStatusActivity activity;
    final LayoutInflater inflater;

    public LevelClickListener(PermissionStatusActivity activity, LayoutInflater inflater) {
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public void onClick(View v) {
        PopupPanel panel = new PopupPanel(activity);
        // Each option carries the LEVEL kind and its value, 0, 1 or 2, as LevelOption gives them.
        panel.addOption(inflater, activity.getString(StatusStrings.LEVEL_LOW), new StatusOptionListener(activity, panel, StatusOptionListener.LEVEL, LevelOption.LOW.getValue()));
        panel.addOption(inflater, activity.getString(StatusStrings.LEVEL_MEDIUM), new StatusOptionListener(activity, panel, StatusOptionListener.LEVEL, LevelOption.MEDIUM.getValue()));
        panel.addOption(inflater, activity.getString(StatusStrings.LEVEL_HIGH), new StatusOptionListener(activity, panel, StatusOptionListener.LEVEL, LevelOption.HIGH.getValue()));
        // The activity keeps this panel; a later click builds and stores a new one.
        activity.overlayPanel = panel;
    }
}
