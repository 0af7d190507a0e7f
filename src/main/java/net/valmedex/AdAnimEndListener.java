/*
 * Animator listener for the ad-display animation on the shortcut-clean screen. When the animation
 * starts it asks the activity to show its result. When it ends it schedules the icon shift 300 ms
 * later, but only if the activity's animating flag is set.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.shortcut.ShortcutCleanActivity;

public class AdAnimEndListener extends AnimatorListenerAdapter {

    final ShortcutCleanActivity activity;

    public AdAnimEndListener( ShortcutCleanActivity activity ) {
        this.activity = activity;
    }


    @Override
    public void onAnimationEnd( Animator animation ) {
        super.onAnimationEnd( animation );
        // 这个动画结束回调可能在广告回调之前 也可能在广告回调之后
        if( ShortcutCleanActivity.isAnimating(activity) ) {
            ShortcutCleanActivity.getHandler(activity).postDelayed( new AdDelayRunnable( this ), 300 );
        } else {
            if( DebugFlags.enabled ) {
                DebugLog.log( " 开始显示广告动画的时候  广告还没load成功 " );
            }
        }
    }

    @Override
    public void onAnimationStart( Animator animation ) {
        super.onAnimationStart( animation );
        ShortcutCleanActivity.showResultOf(activity);
    }

}
