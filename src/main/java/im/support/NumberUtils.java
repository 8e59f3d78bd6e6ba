package im.support;

/**
 * Null-safe unboxing and lenient parsing for the IM code: a null box or an unparsable text gives 0.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static long toLong(Number value) {
        return value == null ? 0L : value.longValue();
    }

    public static int toInt(Number value) {
        return value == null ? 0 : value.intValue();
    }

    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
