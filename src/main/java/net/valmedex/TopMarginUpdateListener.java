/*
 * Moves the icon layout vertically on each frame. It writes the animator's integer value into the
 * top margin of the stored LayoutParams and applies them again.
 */
package net.valmedex;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import app.shortcut.ShortcutCleanActivity;

public class TopMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShortcutCleanActivity splash;
    final RelativeLayout.LayoutParams layoutParams;

    public TopMarginUpdateListener( ShortcutCleanActivity splash, RelativeLayout.LayoutParams layoutParams ) {
        this.splash = splash;
        this.layoutParams = layoutParams;
    }


    @Override
    public void onAnimationUpdate( ValueAnimator animation ) {
        // The cast needs Integer values, such as those from ValueAnimator.ofInt.
        int value = ( int ) animation.getAnimatedValue();
        layoutParams.topMargin = value;
        // Setting the params again makes the view lay out anew; changing topMargin alone does not.
        ShortcutCleanActivity.getIconLayout(splash).setLayoutParams( layoutParams );
    }

}
