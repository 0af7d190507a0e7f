/*
 * Click handler that closes the shortcut-clean activity at once and starts no animation first.
 */
package net.valmedex;

import android.view.View;

import app.shortcut.ShortcutCleanActivity;

public class ShortcutCleanCloseClickListener implements View.OnClickListener {

    final ShortcutCleanActivity splash;

    public ShortcutCleanCloseClickListener( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void onClick( View v ) {
        splash.finish();
    };

}
