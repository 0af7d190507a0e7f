/*
 * Counts down two seconds after a close-button hit and logs each tick of roughly 500 ms. At the
 * end it calls close("forceClose") on the listener's view, unless closePending became true
 * meanwhile; in that case it only resets the flag.
 */
package net.valmedex;

import android.os.CountDownTimer;

class CloseEventTimer extends CountDownTimer {
    final CloseButtonTouchListener touchListener;

    CloseEventTimer(CloseButtonTouchListener touchListener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.touchListener = touchListener;
    }

    @Override
    public void onFinish() {
        Logger.log(touchListener.webView.logTag, "Close Event Timer Finish");
        if (touchListener.webView.closePending) {
            touchListener.webView.closePending = false;
        } else {
            touchListener.webView.close("forceClose");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.log(touchListener.webView.logTag, "Close Event Timer Tick " + millisUntilFinished);
    }
}
