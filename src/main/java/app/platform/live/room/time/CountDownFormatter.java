package app.platform.live.room.time;

import com.meituan.robust.ChangeQuickRedirect;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Countdown labels of the live room: "hh:mm:ss", or "mm:ss" under an hour.
 */
public final class CountDownFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CountDownFormatter() {
    }

    public static String format(long hours, long minutes, long seconds) {
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /** Today's date as "yyyy-MM-dd", e.g. to show a hint once a day. */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
