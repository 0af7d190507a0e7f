package net.valmedex;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** Today's date as yyyyMMdd. */
    public static String today() {
        // Locale.US keeps the digits ASCII. The date is taken in the device's default time zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
