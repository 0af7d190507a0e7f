package net.valmedex;

import java.util.HashSet;
import java.util.Set;

/**
 * The launcher settings that SdkLauncher.setup builds: the splash screen, the debug switch and the
 * features that the enable calls turned on.
 */
public class SdkConfig {
    final Class<?> splashActivity;
    final boolean debug;
    /**
     * Filled by SdkLauncher's enable calls; it is a set, so enabling the same feature twice keeps
     * one entry.
     */
    final Set<String> features = new HashSet<>();

    /**
     * Package-private, so configs are built through SdkLauncher.setup.
     */
    SdkConfig(Class<?> splashActivity, boolean debug) {
        this.splashActivity = splashActivity;
        this.debug = debug;
    }

    public Class<?> getSplashActivity() {
        return splashActivity;
    }

    public boolean isEnabled(String feature) {
        return features.contains(feature);
    }
}
