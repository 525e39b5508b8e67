/*
 * Formats millisecond timestamps. Each shortcut builds a fresh SimpleDateFormat in the default
 * locale and time zone and hands it to format(Long, SimpleDateFormat), which turns null into "".
 */
package gaia.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳（毫秒）格式化。A null time gives "".
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String format(Long time) {
        // A new formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between callers.
        return format(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String format(Long time, SimpleDateFormat format) {
        // For example, 0 prints 1970-01-01 08:00:00 in a UTC+8 zone.
        return time == null ? "" : format.format(new Date(time.longValue()));
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(Long time) {
        return format(time, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    public static String formatDate(Long time, SimpleDateFormat format) {
        return format(time, format);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String formatTime(Long time) {
        return format(time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
    }

    public static String formatDateTime(Long time) {
        return formatTime(time);
    }

    public static String formatYYYYmmDDHHmmss(Long time) {
        return format(time);
    }
}
