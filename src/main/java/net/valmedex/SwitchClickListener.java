package net.valmedex;

import android.view.LayoutInflater;
import android.view.View;

import com.zenberix.PermissionStatusActivity;

/** The on/off row: a panel with the two texts, on first. */
public class SwitchClickListener implements View.OnClickListener {
    final PermissionStatusActivity activity;
    final LayoutInflater inflater;
    final String[] texts;

    public SwitchClickListener(PermissionStatusActivity activity, LayoutInflater inflater, String[] texts) {
        this.activity = activity;
        this.inflater = inflater;
        this.texts = texts;
    }

    @Override
    public void onClick(View v) {
        PopupPanel panel = new PopupPanel(activity);
        // texts[0] turns the feature on with value 1 and texts[1] turns it off with 0, so texts
        // needs at least two entries.
        panel.addOption(inflater, texts[0], new StatusOptionListener(activity, panel, StatusOptionListener.SWITCH, 1));
        panel.addOption(inflater, texts[1], new StatusOptionListener(activity, panel, StatusOptionListener.SWITCH, 0));
        // Each tap builds a new panel, which replaces the one held before.
        activity.overlayPanel = panel;
    }
}
