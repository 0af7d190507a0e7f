/*
 * Chrome client that logs page console output and sends navigations from new windows to
 * OpenUrlActivity. It also swaps the page for a full-screen custom view. It shares customView,
 * customViewCallback and customViewContainer with the controller, so onHideCustomView only has
 * work to do after onShowCustomView has stored a view.
 */
package net.valmedex;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

class CustomWebChromeClient extends WebChromeClient {
    final AdWebView controller;

    CustomWebChromeClient(AdWebView controller) {
        super();
        this.controller = controller;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Returns an empty full-size frame, so no progress indicator appears while video loads.
        FrameLayout frameLayout = new FrameLayout(controller.getCurrentActivityContext());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return frameLayout;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        Logger.log("MyApplication", cm.message() + " -- From line "
                + cm.lineNumber() + " of "
                + cm.sourceId() );
        // Returning true marks the message as handled, so the WebView does not also log it itself.
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        // The child window gets this same chrome client and an OpenUrlWebViewClient, so its
        // navigations go to OpenUrlActivity instead of loading inside the ad.
        WebView childWebView = new WebView(view.getContext());
        childWebView.setWebChromeClient(this);
        childWebView.setWebViewClient(new OpenUrlWebViewClient(controller));
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(childWebView);
        // The new window exists only once the transport carries the child view and the message is
        // sent back to its target; returning true confirms the window was created.
        resultMsg.sendToTarget();
        Logger.log("onCreateWindow", "onCreateWindow");
        return true;
    }

    @Override
    public void onHideCustomView() {
        Logger.log("Test", "onHideCustomView");
        // When no custom view is showing, there is nothing to restore, and the page view's
        // visibility is left as it is.
        if (controller.customView == null)
            return;
        // Hide the custom view.
        controller.customView.setVisibility(View.GONE);
        // Remove the custom view from its container.
        controller.customViewContainer.removeView(controller.customView);
        controller.customView = null;
        controller.customViewContainer.setVisibility(View.GONE);
        controller.customViewCallback.onCustomViewHidden();
        // Show the content view.
        controller.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        Logger.log("Test", "onShowCustomView");
        // Hide the content view.
        controller.setVisibility(View.GONE);
        // Check if this is the first request for showing the custom view.
        if (controller.customView != null) {
            // A second view that arrives while one is showing is refused at once by reporting it
            // hidden, and the current view stays in place.
            Logger.log("Test", "mCustomView != null");
            callback.onCustomViewHidden();
            return;
        }
        else {
            Logger.log("Test", "mCustomView == null");
        }
        // Add the custom view to the view hierarchy.
        controller.customViewContainer.addView(view);
        controller.customView = view;
        controller.customViewCallback = callback;
        // Finally show the custom view container.
        controller.customViewContainer.setVisibility(View.VISIBLE);
    }
}
