/*
 * Watches touches and, when a finger lifts inside the configured close-button corner, starts a
 * CloseEventTimer. That timer forces a close unless closePending is set before it finishes.
 * Returning false leaves every event unconsumed, so the touched view still handles it as usual.
 */
package net.valmedex;

import android.view.MotionEvent;
import android.view.View;

class CloseButtonTouchListener implements View.OnTouchListener {
    final AdWebView webView;

    CloseButtonTouchListener(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                float eventX = event.getX();
                float eventY = event.getY();
                Logger.log(webView.logTag, "X:" + (int) eventX + " Y:" + (int) eventY);
                
                int screenWidth = DeviceUtils.getScreenWidth();
                int screenHeight = DeviceUtils.getScreenHeight();
                Logger.log(webView.logTag, "Width:" + screenWidth + " Height:" + screenHeight);
                
                // x and y become the touch's distance from the chosen corner. If
                // closeButtonPosition matches none of the four names, they stay 0 and every lift
                // passes the check below.
                int x = 0;
                int y = 0;
                // Check if touch is from the right buttons
                int closeButtonWidthPx = DeviceUtils.dpToPx(webView.closeButtonWidth);
                int closeButtonHeightPx = DeviceUtils.dpToPx(webView.closeButtonHeight);
                if ("top-right".equalsIgnoreCase(webView.closeButtonPosition)) {
                    // For example, on a 1080-wide screen a top-right lift at X 1050 gives x = 30,
                    // which is inside a button 90 px wide.
                    x = screenWidth - (int) eventX;
                    y = (int) eventY;
                } else if ("top-left".equalsIgnoreCase(webView.closeButtonPosition)) {
                    x = (int) eventX;
                    y = (int) eventY;
                } else if ("bottom-right".equalsIgnoreCase(webView.closeButtonPosition)) {
                    x = screenWidth - (int) eventX;
                    y = screenHeight - (int) eventY;
                } else if ("bottom-left".equalsIgnoreCase(webView.closeButtonPosition)) {
                    x = (int) eventX;
                    y = screenHeight - (int) eventY;
                }

                if ((x <= closeButtonWidthPx) && (y <= closeButtonHeightPx)) {
                    // Clearing closePending and replacing any running timer restarts the
                    // two-second window on each hit, so repeated taps never stack timers.
                    webView.closePending = false;
                    if (webView.closeEventTimer != null) {
                        webView.closeEventTimer.cancel();
                    }
                    webView.closeEventTimer = new CloseEventTimer(this, 2000, 500).start();
                }
                break;
        }
        return false;
    }
}
