/*
 * Task that takes one image view out of the activity's particle layout. It holds both the activity
 * and the view until it runs, so it can be posted for later.
 */
package net.valmedex;

import android.widget.ImageView;

import app.shortcut.ShortcutCleanActivity;

public class RemoveViewRunnable implements Runnable {

    final ShortcutCleanActivity splash;
    final ImageView imageView;

    public RemoveViewRunnable( ShortcutCleanActivity splash, ImageView imageView ) {
        this.splash = splash;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        ShortcutCleanActivity.getParticleLayout(splash).removeView( imageView );
    }

}
