/*
 * Time helpers on the system clock; getCurrentDate formats now as "yyyy-MM-dd HH:mm" in the
 * default locale and time zone, e.g. 0 millis prints "1970-01-01 00:00" under UTC.
 */
package com.ixrotra.tool174.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * Formats millis as "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDate() {
        return formatDateTime(currentDateParserLong());
    }
}
