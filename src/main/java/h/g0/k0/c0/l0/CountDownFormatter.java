package h.g0.k0.c0.l0;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day keys for prompts shown at most once a day.
 */
public final class CountDownFormatter {

    private CountDownFormatter() {
    }

    /** Today's date in the device's time zone, as yyyy-MM-dd. */
    public static String getDayKey() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
