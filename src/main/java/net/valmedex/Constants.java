package net.valmedex;

import android.content.Intent;

/**
 * App-wide keys and values: intent actions and extras, preference keys, ad unit ids, asset paths
 * and size units. Pairs that one side writes and another reads share one value.
 */
public class Constants {
    // The battery broadcast's temperature, read by BatteryReceiver (tenths of a degree, like TemperatureReceiver).
    public static final String EXTRA_TEMPERATURE = "temperature";

    // Result-screen extras.
    public static final String EXTRA_SIZE_VALUE = "extra_size_number";
    /**
     * Goes with EXTRA_SIZE_VALUE. For example, "MB" goes with "12.5".
     */
    public static final String EXTRA_SIZE_UNIT = "extra_size_unit";
    public static final String EXTRA_RECENTLY_CLEANED = "extra_recently_cleaned";
    public static final String EXTRA_SHOW_AD = "extra_show_ad";
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_COLOR = "extra_color";
    public static final String EXTRA_DURATION = "extra_duration";

    // Preference keys.
    public static final String PREF_SCAN_FLAG = "first_scan";
    public static final String KEY_PERMISSION_PROMPT = "storage_permission_prompt";
    public static final String KEY_LAST_CLEAN_TIME = "last_clean_time";
    public static final String DEFAULT_KEY_PREFIX = "cache_";
    /**
     * Cache.updateFlag puts the cache's key prefix before these keys. With DEFAULT_KEY_PREFIX the
     * stored key is "cache_flag".
     */
    public static final String FLAG = "flag";
    public static final String ALT_FLAG = "alt_flag";
    public static final String MEDIA_FLAG = "media_flag";
    public static final String SYNC_FLAG = "sync_flag";

    // Ad units (the ad settings asset names each one).
    public static final String NATIVE_AD_ID = "native";
    public static final String EXTRA_NATIVE_AD_ID = "extra_native";
    /**
     * CloseHandler loads and shows the exit ad under this unit.
     */
    public static final String INTERSTITIAL_AD_ID = "interstitial";
    public static final String EXTRA_INTERSTITIAL_AD_ID = "extra_interstitial";
    public static final String MAIN_BANNER_AD_ID = "main_banner";
    public static final String MAIN_FULL_AD_ID = "main_full";
    public static final String AD_SLOT_MAIN = "main_gift";
    public static final String SHORTCUT_CLEAN_AD_ID = "shortcut_clean";

    // Store links.
    public static final String MARKET_INTENT_ACTION = Intent.ACTION_VIEW;
    /**
     * Both store prefixes end in "id=", so the package name is appended as it is.
     */
    public static final String MARKET_URI_PREFIX = "market://details?id=";
    public static final String STORE_WEB_URL_PREFIX = "http://play.google.com/store/apps/details?id=";

    // Assets.
    public static final String FONT_ASSET_PATH = "fonts/number.ttf";
    public static final String MAIN_LOTTIE_FILE = "main_loading.json";
    public static final String MAIN_LOTTIE_IMAGES = "main_loading_images";

    // Size texts.
    public static final String UNIT_KB = "KB";
    /**
     * These match DeviceUtils.getSizeUnit, which writes "B" and "GB" itself.
     */
    public static final String UNIT_MB = "MB";
    /**
     * Ends with a space so that the name can follow directly.
     */
    public static final String PROGRESS_PREFIX = "Scanning ";
}
