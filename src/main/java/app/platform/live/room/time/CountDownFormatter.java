package app.platform.live.room.time;

import java.util.Locale;

/**
 * Countdown labels of the live room: "hh:mm:ss", or "mm:ss" under an hour.
 */
public final class CountDownFormatter {

    private CountDownFormatter() {
    }

    public static String format(long hours, long minutes, long seconds) {
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
