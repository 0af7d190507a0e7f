package net.valmedex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.app.fast.useful.max.tool.R;

/**
 * First-run guide on the main screen; it is offered until the main screen marks it shown (the
 * tools screen's guide switch shows and sets that mark).
 */
public class GuideDialogFragment extends DialogFragment {

    /**
     * True until the guide-shown mark is set; this dialog never sets that mark itself, so callers
     * decide when to mark it.
     */
    public static boolean isSupported() {
        return !PrefManager.getInstance().isGuideShown();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.guide_title)
                .setMessage(R.string.guide_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
