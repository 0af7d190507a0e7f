/*
 * On API 16 and later, stops scripts in file: pages from reading other file: URLs through
 * setAllowFileAccessFromFileURLs(false). Earlier versions are skipped, and any exception is
 * printed and swallowed.
 */
package net.valmedex;

import android.os.Build;

class DisableFileAccessRunnable implements Runnable {
    final AdWebViewHolder webHolder;

    DisableFileAccessRunnable(AdWebViewHolder webHolder) {
        this.webHolder = webHolder;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                webHolder.adWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
