package im.support;

/**
 * The string checks the IM code uses.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** True for null or "". */
    public static boolean isEmptyString(String text) {
        return text == null || text.length() == 0;
    }

    /** True for null or a sequence of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
