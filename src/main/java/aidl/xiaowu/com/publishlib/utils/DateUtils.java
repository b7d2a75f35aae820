/*
 * Compares the present time with a time string, and formats epoch milliseconds, using
 * SimpleDateFormat patterns.
 */
package aidl.xiaowu.com.publishlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Whether the time of day now is past time, both read with pattern.
     */
    public static boolean compareDate(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            // Formatting and then parsing now drops the fields the pattern lacks, so with "HH:mm"
            // only the time of day is compared.
            Date now = format.parse(format.format(new Date()));
            return now.after(format.parse(time));
        } catch (Exception e) {
            return false;
        }
    }

    public static String getLongToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
