/*
 * On API 16 and later, sets whether scripts in file: pages may read other file: URLs to the given
 * flag. Below that level the setting is untouched, and an exception from the settings call is
 * printed rather than thrown.
 */
package net.valmedex;

import android.os.Build;

class FileAccessRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final boolean allow;

    FileAccessRunnable(AdWebViewHolder webHolder, boolean allow) {
        this.webHolder = webHolder;
        this.allow = allow;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                webHolder.adWebView.getSettings().setAllowFileAccessFromFileURLs(allow);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
