package net.valmedex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.app.fast.useful.max.tool.R;

/**
 * Asks whether to turn on the accessibility service (negative) or boost right away (positive).
 */
public class ConfirmDialog extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * Not saved with the fragment. After the fragment is recreated it is null until set again.
     */
    private DialogCallback callback;

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.confirm_title)
                .setMessage(R.string.confirm_message)
                .setNegativeButton(R.string.confirm_enable, this)
                .setPositiveButton(R.string.confirm_boost, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no callback, a button only closes the dialog.
        if (callback == null) {
            return;
        }
        // Any button other than negative counts as positive, including a neutral button if one is
        // added.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            callback.onNegative();
        } else {
            callback.onPositive();
        }
    }
}
