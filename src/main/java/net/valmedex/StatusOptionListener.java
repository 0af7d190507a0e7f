package net.valmedex;

import android.view.View;

import com.zenberix.PermissionStatusActivity;

/**
 * One option of a status panel: sets the feature on or off, toggles a mode flag (a mode turned on
 * floats the picker of its apps) or sets the level, then closes the panel.
 */
public class StatusOptionListener implements View.OnClickListener {
    /**
     * The value depends on the kind: 1 or 0 for SWITCH, a flag bit for FLAG, and a level for
     * LEVEL.
     */
    static final int SWITCH = 0;
    static final int FLAG = 1;
    static final int LEVEL = 2;
    final PermissionStatusActivity activity;
    final PopupPanel panel;
    final int kind;
    final int value;

    StatusOptionListener(PermissionStatusActivity activity, PopupPanel panel, int kind, int value) {
        this.activity = activity;
        this.panel = panel;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        if (kind == SWITCH) {
            StatusSettings.setEnabled(value != 0);
        } else if (kind == FLAG) {
            // XOR flips only the bits in value and leaves the other flags alone; for example, 3 ^
            // 1 gives 2.
            StatusSettings.setModeFlags(StatusSettings.getModeFlags() ^ value);
            // A mode turned on floats the picker of the apps it applies to.
            if ((StatusSettings.getModeFlags() & value) != 0) {
                // The selector gets 0 for the primary mode and 1 for any other flag.
                FloatWindow.getInstance().showSelector(value == ModeFlag.PRIMARY.getValue() ? 0 : 1, null);
            }
        } else {
            StatusSettings.setLevel(value);
        }
        panel.dismiss();
        // The page is redrawn only after the setting is stored, so it shows the new value.
        PermissionStatusActivity.refreshFor(activity);
    }
}
