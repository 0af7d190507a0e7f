package net.valmedex;

public class NetworkUtil {
    /** True when the device has a connected network. */
    public static boolean isNetworkAvailable() {
        // This uses the app context, so AppContextHolder must be set up first.
        return NetworkInfoUtil.isNetworkConnected(AppContextHolder.getAppContext());
    }
}
