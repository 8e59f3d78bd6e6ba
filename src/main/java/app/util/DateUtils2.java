package app.util;

import com.meituan.robust.ChangeQuickRedirect;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts for lists, comments and media. Times are milliseconds since the epoch,
 * read in the device's time zone; durations are milliseconds.
 */
public class DateUtils2 {

    /** Read by callers that route their DateUtils2 calls through the patch dispatcher. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /** The time in the given SimpleDateFormat pattern, e.g. format(t, "yyyy-MM-dd"). */
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatDate(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatTime(long time, String pattern) {
        return format(time, pattern);
    }

    /**
     * A message or post time as people read it: "刚刚" under a minute ago (or in the future),
     * "N分钟前" under an hour, "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd" this year, else
     * "yyyy-MM-dd".
     */
    public static String formatTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        }
        if (isSameDay(time, now)) {
            return format(time, "HH:mm");
        }
        if (isSameDay(time, now - 24 * HOUR)) {
            return "昨天 " + format(time, "HH:mm");
        }
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(now);
        if (a.get(Calendar.YEAR) == b.get(Calendar.YEAR)) {
            return format(time, "MM-dd");
        }
        return format(time, "yyyy-MM-dd");
    }

    /** A comment's time, in the same form as {@link #formatTime(long)}. */
    public static String formatCommentTime(long time) {
        return formatTime(time);
    }

    /** A media length as "mm:ss", or "h:mm:ss" from an hour up; negative counts as 0. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** The date as "yyyy-MM-dd", or defaultText when the time is 0 or less (not set). */
    public static String getFormattedDateOrDefault(long time, String defaultText) {
        return time <= 0 ? defaultText : format(time, "yyyy-MM-dd");
    }

    /** Whether both times fall on the same calendar day. */
    public static boolean isSameDay(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether a "yyyy-MM-dd" day is yesterday. */
    public static boolean isYesterday(String day) {
        return day != null && day.equals(format(System.currentTimeMillis() - 24 * HOUR, "yyyy-MM-dd"));
    }
}
