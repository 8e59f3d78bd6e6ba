package app.core.base.util;

/**
 * Checks on texts.
 */
public final class TextCheckUtils {

    private TextCheckUtils() {
    }

    /** Null or no characters. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
