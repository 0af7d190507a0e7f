/*
 * On API 21 and later, sets the view to load HTTP content inside HTTPS pages without restriction.
 * Older versions lack this setting and are left unchanged.
 */
package net.valmedex;

import android.os.Build;
import android.webkit.WebSettings;

class MixedContentRunnable implements Runnable {
    final AdWebViewHolder webHolder;

    MixedContentRunnable(AdWebViewHolder webHolder) {
        this.webHolder = webHolder;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            webHolder.adWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
}
