package com.app.fast.useful.max.tool;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * The app's accessibility service: the user switches it on in the accessibility settings, which
 * DeviceUtils.isAccessibilityServiceEnabled reads for the main screen's one-tap boost. It listens
 * to no events (res/xml/boost_service.xml asks for none).
 */
public class BoostService extends AccessibilityService {

    /**
     * Nothing to do per event; the service only has to be enabled.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    /**
     * Nothing is running to interrupt.
     */
    @Override
    public void onInterrupt() {
    }
}
