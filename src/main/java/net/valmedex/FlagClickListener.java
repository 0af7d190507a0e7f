package net.valmedex;

import android.view.LayoutInflater;
import android.view.View;

import com.zenberix.PermissionStatusActivity;

/** The mode row (only while the feature is on): a panel whose options turn each mode on or off. */
public class FlagClickListener implements View.OnClickListener {
    final PermissionStatusActivity activity;

    public FlagClickListener(PermissionStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With the feature off the click does nothing, and no panel is built.
        if (!StatusSettings.isEnabled()) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        PopupPanel panel = new PopupPanel(activity);
        // An option starts selected when its bit is set: flags holding only PRIMARY's bit select
        // just the first option.
        int flags = StatusSettings.getModeFlags();
        panel.addOption(inflater, activity.getString(StatusStrings.FLAG_PRIMARY), new StatusOptionListener(activity, panel,
                StatusOptionListener.FLAG, ModeFlag.PRIMARY.getValue())).setSelected((flags & ModeFlag.PRIMARY.getValue()) != 0);
        panel.addOption(inflater, activity.getString(StatusStrings.FLAG_SECONDARY), new StatusOptionListener(activity, panel,
                StatusOptionListener.FLAG, ModeFlag.SECONDARY.getValue())).setSelected((flags & ModeFlag.SECONDARY.getValue()) != 0);
        // Stores the panel on the activity, replacing any earlier one.
        activity.accessibilityPanel = panel;
    }
}
