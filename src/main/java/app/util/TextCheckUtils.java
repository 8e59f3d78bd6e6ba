package app.util;

/**
 * Emptiness check on text: null and "" are empty.
 */
public class TextCheckUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
