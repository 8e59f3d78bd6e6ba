package app.helper.text.format;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats epoch-millisecond times for display.
 */
public final class DateFormatHelper {

    private DateFormatHelper() {
    }

    /** The time (ms since the epoch) in the given format, e.g. "MM/dd HH:mm" gives "03/07 14:05". */
    public static String formatTime(long timeMillis, DateFormat format) {
        return format.format(new Date(timeMillis));
    }
}
