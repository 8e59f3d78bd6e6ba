package app.core.live.room.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the live room.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Today on this device's clock as "yyyyMMdd", e.g. "20261215"; equal strings mean the same day.
     */
    public static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
