package app.lib.base.text;

/**
 * Text checks for the base library's callers.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** True for null and for "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
