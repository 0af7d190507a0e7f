package net.valmedex;

import java.util.HashMap;
import java.util.Map;

/** The time stamp and signature of the last offerwall credit, by the key it came with. */
public class TimeStampStore {
    private static final TimeStampStore INSTANCE = new TimeStampStore();
    private final Map<String, String> stamps = new HashMap<>();

    public static TimeStampStore getInstance() {
        return INSTANCE;
    }

    /** False when the credit names no key. */
    public synchronized boolean store(String timeStamp, String signature, String key) {
        if (key == null) {
            return false;
        }
        // A stamp is stored as "timeStamp;signature", and a null part becomes "null". A later
        // credit with the same key replaces the earlier one.
        stamps.put(key, timeStamp + ";" + signature);
        return true;
    }
}
