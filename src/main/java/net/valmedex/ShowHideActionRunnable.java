/*
 * Effect-end callback that swaps two views once the effect finishes. It shows the capture view and
 * sets the shatter view to GONE, so the shatter view takes no space.
 */
package net.valmedex;

import android.view.View;

import app.shortcut.ShortcutCleanActivity;

public class ShowHideActionRunnable implements EffectEndCallback {

    final ShortcutCleanActivity splash;

    public ShowHideActionRunnable( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void onFinished() {
        ShortcutCleanActivity.getCaptureView(splash).setVisibility( View.VISIBLE );
        ShortcutCleanActivity.getShatterView(splash).setVisibility( View.GONE );
    }

}
