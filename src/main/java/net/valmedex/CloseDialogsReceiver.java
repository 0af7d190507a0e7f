package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evnolor.popup.FloatingSelectorView;

/** Closes the app picker when the system closes its dialogs (Home or Recents pressed). */
public class CloseDialogsReceiver extends BroadcastReceiver {
    final FloatingSelectorView view;

    public CloseDialogsReceiver(FloatingSelectorView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast delivered here dismisses the picker. The intent's reason extra is not
        // checked.
        view.dismiss();
    }
}
