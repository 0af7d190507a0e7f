package net.valmedex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.app.fast.useful.max.tool.R;

/**
 * The main screen's menu: rate us (neutral), tools (cancel) and the store page (confirm).
 */
public class MenuDialog extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * The callback is not stored in the fragment's arguments, so a fragment the system recreates
     * has none.
     */
    private ChoiceCallback callback;

    public void setCallback(ChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.menu_title)
                .setNeutralButton(R.string.menu_rate, this)
                .setNegativeButton(R.string.menu_tools, this)
                .setPositiveButton(R.string.menu_store, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no callback, a tap only dismisses the dialog.
        if (callback == null) {
            return;
        }
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            callback.onNeutral();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            callback.onCancel();
        } else {
            // Any other button, here the positive one, goes to onConfirm.
            callback.onConfirm();
        }
    }
}
