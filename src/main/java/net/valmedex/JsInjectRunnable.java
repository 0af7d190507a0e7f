package net.valmedex;

import android.os.Build;

/**
 * Runs script in the web view. evaluateSupported caches which method works, so later calls skip
 * the probe.
 */
class JsInjectRunnable implements Runnable {
    final AdWebView controller;
    final String script;
    final StringBuilder builder;

    JsInjectRunnable(AdWebView controller, String script, StringBuilder builder) {
        this.controller = controller;
        this.script = script;
        this.builder = builder;
    }

    @Override
    public void run() {
        Logger.log(controller.logTag, script);
        try {
            // If evaluate javascript was checked before
            if (controller.evaluateSupported != null) {
                // And result is that evaluate javascript is supported
                if (controller.evaluateSupported) {
                    // use evaluateJavascript method
                    controller.evaluateJavascript(builder.toString());
                }
                else {
                    // otherwise use loadUrl method
                    controller.loadUrl(script);
                }
            }
            // no previous check
            else {
                // if evaluateJavascript is supported - 4.4 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    try {
                        // try to use it
                        controller.evaluateJavascript(builder.toString());
                        // The flag is set only after the call returns, so a failed first attempt
                        // never marks it as supported.
                        controller.evaluateSupported = true;
                    }
                    // if failed with NoSuchMethod Exception
                    catch (NoSuchMethodError e){
                        Logger.logError(controller.logTag, "evaluateJavascrip NoSuchMethodError: SDK version=" + Build.VERSION.SDK_INT + " " + e);
                        controller.loadUrl(script);
                        controller.evaluateSupported = false;
                    }
                    // if failed with other exception - don't continue to check
                    catch (Throwable w) {
                        Logger.logError(controller.logTag, "evaluateJavascrip Exception: SDK version=" + Build.VERSION.SDK_INT + " " + w);
                        controller.loadUrl(script);
                        controller.evaluateSupported = false;
                    }
                }
                // if evaluateJavaScript is not supported - 4.3 and below
                else {
                    controller.loadUrl(script);
                    controller.evaluateSupported = false;
                }
            }
        } catch (Throwable w) {
            // Failures in the fallback itself are logged locally and also reported through a
            // LogTask request.
            Logger.logError(controller.logTag, "injectJavascript: " + w.toString());
            new LogTask().execute("https://www.supersonicads.com/mobile/sdk5/log?method=injectJavaScript");
        }
    }
}
